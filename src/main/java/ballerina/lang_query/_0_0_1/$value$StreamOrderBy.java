/*
 * Sorts the rows an order-by stage gathered and hands back their values in the new order. $init$
 * builds empty lists, then init points both fields at the lists held in ___init, so the sort works
 * on those very lists. topDownMergeSort copies the rows and runs a top-down merge sort that swaps
 * the roles of the two lists at each level: topDownSplitMerge splits, topDownMerge merges, and
 * each pair of rows goes to sortFunc. sortFunc picks numberSort, stringSort or booleanSort for one
 * field and moves to the next field through callNextSortFunc on a tie. Each method that takes a
 * strand checks for cancellation first, and each can push its locals as a frame onto strand.frames
 * and restore them when resumeIndex is positive.
 */
package ballerina.lang_query._0_0_1;

import java.math.BigDecimal;
import java.util.Arrays;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.StringUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.DecimalValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BString;

/**
 * The sort of an order-by query. Each row of sortFields is one value's order values followed, as
 * its last member, by the value itself; sortTypes holds one direction per order field, true for
 * ascending.
 */
public class $value$StreamOrderBy extends AbstractObjectValue {

    /**
     * The rows to sort; after init this is the module's orderFieldValsArr itself, so sorting in
     * place reorders that list too.
     */
    public ArrayValue sortFields;
    /**
     * One direction per order field, true for ascending; its size is how many order fields
     * callNextSortFunc walks, and after init it is the module's orderDirectionsArr.
     */
    public ArrayValue sortTypes;

    /**
     * Both fields stay null until $init$ runs, so $init$ must come before any sort method, which
     * would otherwise fail on its first use of a field.
     */
    public $value$StreamOrderBy(BObjectType type) {
        super(type);
    }

    /**
     * Dispatches by method name, unboxing args in each method's parameter order; int arguments
     * must come boxed as Long and a wrong type fails with a ClassCastException. Any other name,
     * including the field names, throws BLangRuntimeException.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        switch (funcName) {
            case "$init$":
                return $init$(strand);
            case "init":
                return init(strand);
            case "topDownMergeSort":
                return topDownMergeSort(strand);
            case "topDownSplitMerge":
                return topDownSplitMerge(strand, (ArrayValue) args[0], (Long) args[1], (Long) args[2],
                                         (ArrayValue) args[3]);
            case "topDownMerge":
                return topDownMerge(strand, (ArrayValue) args[0], (Long) args[1], (Long) args[2], (Long) args[3],
                                    (ArrayValue) args[4]);
            case "sortFunc":
                return sortFunc(strand, (ArrayValue) args[0], (ArrayValue) args[1], (Long) args[2]);
            case "numberSort":
                return numberSort(strand, args[0], args[1], (Boolean) args[2]);
            case "stringSort":
                return stringSort(strand, (BString) args[0], (BString) args[1]);
            case "booleanSort":
                return booleanSort(strand, (Boolean) args[0], (Boolean) args[1]);
            case "callNextSortFunc":
                return callNextSortFunc(strand, (ArrayValue) args[0], (ArrayValue) args[1], (Long) args[2],
                                        (Long) args[3]);
        }
        throw new BLangRuntimeException("No such field or method: " + funcName);
    }

    /**
     * The sort methods read their lists through here by name, so a name that matches neither field
     * throws BLangRuntimeException instead of giving nil.
     */
    @Override
    public Object get(BString fieldName) {
        switch (fieldName.getValue()) {
            case "sortFields":
                return sortFields;
            case "sortTypes":
                return sortTypes;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * Stores the list it is given, not a copy, so after init both fields share their lists with
     * ___init; a value that is not an ArrayValue fails the cast.
     */
    @Override
    public void set(BString fieldName, Object value) {
        switch (fieldName.getValue()) {
            case "sortFields":
                sortFields = (ArrayValue) value;
                return;
            case "sortTypes":
                sortTypes = (ArrayValue) value;
                return;
        }
        throw new BLangRuntimeException("No such field or method: " + fieldName);
    }

    /**
     * sortFields and sortTypes start as new empty lists, then init runs.
     */
    public Object $init$(Strand strand) {
        // A cancelled strand stops here, before any state is read or changed; every strand method
        // here starts with this check, so a long sort stops at its next comparison.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_$init$Frame frame;
        // Stack variables.
        Object $ret = null;
        ArrayValue $temp$sortFields = null;
        long $temp$intArray0 = 0L;
        BString $temp$Key0 = null;
        ArrayValue $temp$sortTypes = null;
        int $lambdaYieldState = 0;
        // A positive resumeIndex means the strand is resuming after a yield: the frame on top,
        // pushed last when this method saved its locals, is popped and its state picks the case to
        // re-enter. The cast holds only if calls replay in the same order as when they yielded.
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_$init$Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            $temp$sortFields = frame._2;
            $temp$intArray0 = frame._3;
            $temp$Key0 = frame._5;
            $temp$sortTypes = frame._6;
            $lambdaYieldState = frame.state;
        }
        // Leaving this block by break means a callee yielded, and the code after it saves the
        // locals; a normal finish returns from inside, so the save never runs then.
        yieldCheck:
        {
            // Cases fall through on purpose: a fresh call starts at 0 and runs every step, while a
            // resumed call enters at the saved state and skips the steps already done.
            switch ($lambdaYieldState) {
                case 0:
                    $temp$intArray0 = -1L;
                    // Rows are lists of anydata and directions are booleans; init just below
                    // replaces both empty lists, so these are seen only if init throws before its
                    // sets.
                    $temp$sortFields = new ArrayValueImpl(
                            new BArrayType(new BArrayType(BTypes.typeAnydata, -1, false), -1, false),
                            $temp$intArray0, new ListInitialValueEntry[0]);
                    $temp$Key0 = StringUtils.fromString("sortFields");
                    set($temp$Key0, $temp$sortFields);
                    $temp$sortTypes = new ArrayValueImpl(new BArrayType(BTypes.typeBoolean, -1, false),
                                                         $temp$intArray0, new ListInitialValueEntry[0]);
                    $temp$Key0 = StringUtils.fromString("sortTypes");
                    set($temp$Key0, $temp$sortTypes);
                case 1:
                    // The state is set before the call so that, if init yields, the saved frame
                    // resumes at this call and not at the list building.
                    $lambdaYieldState = 1;
                    $ret = init(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // Pushed after any frame the callee pushed, so on resume this method pops its own frame
        // first and then calls the callee, which pops the next one; pops must replay the pushes in
        // reverse.
        frame = new StreamOrderBy_$init$Frame();
        frame._1 = $ret;
        frame._2 = $temp$sortFields;
        frame._3 = $temp$intArray0;
        frame._5 = $temp$Key0;
        frame._6 = $temp$sortTypes;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Takes the module's lists themselves: the rows the order-by stage kept, which sortStream has
     * completed with the values, and the directions.
     */
    public Object init(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_initFrame frame;
        // Stack variables.
        Object $ret = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_initFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            $temp$Key0 = frame._4;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                $temp$Key0 = StringUtils.fromString("sortFields");
                set($temp$Key0, ___init.orderFieldValsArr);
                $temp$Key0 = StringUtils.fromString("sortTypes");
                set($temp$Key0, ___init.orderDirectionsArr);
                // init gives nil, and $init$ hands that nil back to its own caller.
                $ret = null;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new StreamOrderBy_initFrame();
                frame._1 = $ret;
                frame._4 = $temp$Key0;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Sorts the rows of sortFields in place, with a copy as the merge sort's second list, and gives
     * the last member of each row, the value, in the new order.
     */
    public ArrayValue topDownMergeSort(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_topDownMergeSortFrame frame;
        // Stack variables.
        ArrayValue $ret = null;
        ArrayValue sortFields = null;
        ArrayValue sortArrClone = null;
        BString $temp$Key0 = null;
        Object $splitResult = null;
        long $n = 0L;
        long $i = 0L;
        long $last = 0L;
        Object $value = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_topDownMergeSortFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            sortFields = frame._2;
            sortArrClone = frame._4;
            $temp$Key0 = frame._6;
            $splitResult = frame._7;
            $n = frame._10;
            $i = frame._11;
            $last = frame._15;
            $value = frame._19;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    $temp$Key0 = StringUtils.fromString("sortFields");
                    // Read through get, so if $init$ has not run the field is null and the copy
                    // below fails.
                    sortFields = (ArrayValue) get($temp$Key0);
                    // The merge sort needs a second list that holds the same rows as sortFields
                    // over the whole range when it starts, which a fresh copy of the list gives.
                    sortArrClone = sortFields.copy();
                    // The row count is taken once; with 0 or 1 rows the split returns at once and
                    // the result keeps the rows as they are.
                    $n = sortFields.size();
                case 1:
                    $lambdaYieldState = 1;
                    // Sorts into sortFields itself, reading from the copy. Example with first
                    // order values 3, 1, 2: the halves are [3] and [1, 2], and the final merge
                    // writes 1, 2, 3 into sortFields.
                    $splitResult = topDownSplitMerge(strand, sortArrClone, 0L, $n, sortFields);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // Typed as a list of any or error values, so whatever each row ends with can
                    // be put in.
                    $ret = new ArrayValueImpl(new BArrayType(new BUnionType(
                            new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), -1, false), -1L,
                                              new ListInitialValueEntry[0]);
                    for ($i = 0L; $i < $n; $i++) {
                        // The value is each row's last member, so every row must hold at least one
                        // member; with two order fields a row looks like [k1, k2, value] and $last
                        // is 2.
                        $last = ((ArrayValue) sortFields.get($i)).size() - 1;
                        $value = ((ArrayValue) sortFields.get($i)).get($last);
                        $ret.add($i, $value);
                    }
                    return $ret;
            }
        }
        // Saves the locals so a resume goes straight back into the split call, without taking a
        // second copy of the rows.
        frame = new StreamOrderBy_topDownMergeSortFrame();
        frame._1 = $ret;
        frame._2 = sortFields;
        frame._4 = sortArrClone;
        frame._6 = $temp$Key0;
        frame._7 = $splitResult;
        frame._10 = $n;
        frame._11 = $i;
        frame._15 = $last;
        frame._19 = $value;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Sorts rows iBegin to iEnd - 1 into sortArr, which holds the same rows there as sortArrClone:
     * each half is sorted into sortArrClone, and the halves are merged back into sortArr.
     */
    public Object topDownSplitMerge(Strand strand, ArrayValue sortArrClone, long iBegin, long iEnd,
                                    ArrayValue sortArr) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_topDownSplitMergeFrame frame;
        // Stack variables.
        Object $ret = null;
        long $length = 0L;
        long $sum = 0L;
        boolean $isSorted = false;
        long iMiddle = 0L;
        Object $leftResult = null;
        Object $rightResult = null;
        Object $mergeResult = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_topDownSplitMergeFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            sortArrClone = frame._2;
            iBegin = frame._3;
            iEnd = frame._4;
            sortArr = frame._5;
            $length = frame._8;
            $sum = frame._9;
            $isSorted = frame._10;
            iMiddle = frame._12;
            $leftResult = frame._23;
            $rightResult = frame._29;
            $mergeResult = frame._36;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // A run of one row or none is sorted already.
                    $length = iEnd - iBegin;
                    $isSorted = $length <= 1;
                    if ($isSorted) {
                        $ret = null;
                        return $ret;
                    }
                    // Integer division puts the extra row in the right half: begin 0 and end 3
                    // give middle 1, runs [0, 1) and [1, 3). The length here is at least 2, so
                    // both halves are non-empty and the recursion ends.
                    $sum = iEnd + iBegin;
                    iMiddle = $sum / 2;
                case 1:
                    $lambdaYieldState = 1;
                    // The two lists swap roles at each level: this sorts the left half into
                    // sortArrClone, with sortArr as scratch, so the merge below can read both
                    // halves from sortArrClone.
                    $leftResult = topDownSplitMerge(strand, sortArr, iBegin, iMiddle, sortArrClone);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                case 2:
                    $lambdaYieldState = 2;
                    // The right half goes into sortArrClone the same way; the two halves cover
                    // disjoint rows, so neither call disturbs the other.
                    $rightResult = topDownSplitMerge(strand, sortArr, iMiddle, iEnd, sortArrClone);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                case 3:
                    $lambdaYieldState = 3;
                    // Merges the two sorted halves from sortArrClone back into sortArr, which ends
                    // this call with rows iBegin to iEnd - 1 in order.
                    $mergeResult = topDownMerge(strand, sortArrClone, iBegin, iMiddle, iEnd, sortArr);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $ret = null;
                    return $ret;
            }
        }
        // Saves every local and the state, so a resume re-enters at the left, right or merge call
        // that yielded without redoing the earlier ones.
        frame = new StreamOrderBy_topDownSplitMergeFrame();
        frame._1 = $ret;
        frame._2 = sortArrClone;
        frame._3 = iBegin;
        frame._4 = iEnd;
        frame._5 = sortArr;
        frame._8 = $length;
        frame._9 = $sum;
        frame._10 = $isSorted;
        frame._12 = iMiddle;
        frame._23 = $leftResult;
        frame._29 = $rightResult;
        frame._36 = $mergeResult;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Merges the sorted runs iBegin to iMiddle - 1 and iMiddle to iEnd - 1 of sortArrClone into
     * sortArr; on a tie the left row goes first, so the sort is stable.
     */
    public Object topDownMerge(Strand strand, ArrayValue sortArrClone, long iBegin, long iMiddle, long iEnd,
                               ArrayValue sortArr) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_topDownMergeFrame frame;
        // Stack variables.
        Object $ret = null;
        long i = 0L;
        long j = 0L;
        long k = 0L;
        boolean $hasLeft = false;
        boolean $hasRight = false;
        boolean $takeLeft = false;
        ArrayValue $left = null;
        ArrayValue $right = null;
        long $cmp = 0L;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_topDownMergeFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            sortArrClone = frame._2;
            iBegin = frame._3;
            iMiddle = frame._4;
            iEnd = frame._5;
            sortArr = frame._6;
            i = frame._7;
            j = frame._9;
            k = frame._11;
            $hasLeft = frame._15;
            $hasRight = frame._16;
            $takeLeft = frame._20;
            $left = frame._28;
            $right = frame._31;
            $cmp = frame._32;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            // Each row placed sends the loop back to state 1 for the next k.
            while (true) {
                switch ($lambdaYieldState) {
                    case 0:
                        // i walks the left run, j the right run and k the place in sortArr being
                        // filled; k - iBegin always equals the rows taken, (i - iBegin) + (j -
                        // iMiddle).
                        i = iBegin;
                        j = iMiddle;
                        k = iBegin;
                    case 1:
                        // All iEnd - iBegin places are filled once k reaches iEnd; by the count
                        // above, while k is below iEnd at least one run still has a row.
                        if (k >= iEnd) {
                            $ret = null;
                            return $ret;
                        }
                        $hasLeft = i < iMiddle;
                        $hasRight = j < iEnd;
                        // A row is read only from a run that still has one, so i and j never pass
                        // their run's end; a $left or $right left over from a used-up run is kept
                        // but not used.
                        if ($hasLeft) {
                            $left = (ArrayValue) sortArrClone.get(i);
                        }
                        if ($hasRight) {
                            $right = (ArrayValue) sortArrClone.get(j);
                        }
                    case 2:
                        // The rows are compared only when both runs still have one.
                        if ($hasLeft && $hasRight) {
                            // State 2 is set before the comparison so a resume comes back here
                            // with $left, $right and both flags restored from the frame, skipping
                            // the reads above.
                            $lambdaYieldState = 2;
                            $cmp = sortFunc(strand, $left, $right, 0L);
                            if (strand.isYielded()) {
                                break yieldCheck;
                            }
                            $takeLeft = $cmp <= 0;
                        } else {
                            // When one run is used up, the rest come from the other. Example: left
                            // run 1, 4 and right run 2, 3 fill sortArr with 1, 2, 3 and then 4,
                            // the last taken here with no comparison.
                            $takeLeft = $hasLeft;
                        }
                        if ($takeLeft) {
                            // add puts the row at index k of sortArr; it writes only within iBegin
                            // to iEnd - 1, the range this merge owns.
                            sortArr.add(k, $left);
                            i++;
                        } else {
                            sortArr.add(k, $right);
                            j++;
                        }
                        k++;
                        $lambdaYieldState = 1;
                }
            }
        }
        // Saved with i, j and k so the resumed loop carries on at the same place and neither run
        // loses or repeats a row.
        frame = new StreamOrderBy_topDownMergeFrame();
        frame._1 = $ret;
        frame._2 = sortArrClone;
        frame._3 = iBegin;
        frame._4 = iMiddle;
        frame._5 = iEnd;
        frame._6 = sortArr;
        frame._7 = i;
        frame._9 = j;
        frame._11 = k;
        frame._15 = $hasLeft;
        frame._16 = $hasRight;
        frame._20 = $takeLeft;
        frame._28 = $left;
        frame._31 = $right;
        frame._32 = $cmp;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Compares rows x and y by order field i, then by the fields after it on a tie: below 0 when x
     * goes first. Nil goes last in either direction; values that are not both numbers, both
     * strings or both booleans panic.
     */
    public long sortFunc(Strand strand, ArrayValue x, ArrayValue y, long i) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_sortFuncFrame frame;
        // Stack variables.
        long $ret = 0L;
        ArrayValue sortTypes = null;
        BString $temp$Key0 = null;
        boolean $isAscending = false;
        Object $xv = null;
        Object $yv = null;
        // Which comparator the values need: 0 none (a nil), 1 numberSort, 2 stringSort, 3 booleanSort.
        long $kind = 0L;
        long $result = 0L;
        long $nextField = 0L;
        BString $xs = null;
        BString $ys = null;
        Object $xb = null;
        Object $yb = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_sortFuncFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            x = frame._2;
            y = frame._3;
            i = frame._4;
            $isAscending = frame._5;
            $kind = frame._16;
            $result = frame._18;
            $nextField = frame._19;
            sortTypes = frame._36;
            $temp$Key0 = frame._38;
            $xv = frame._94;
            $yv = frame._98;
            $xb = frame._109;
            $yb = frame._113;
            $xs = frame._138;
            $ys = frame._139;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    $temp$Key0 = StringUtils.fromString("sortTypes");
                    sortTypes = (ArrayValue) get($temp$Key0);
                    // The direction of field i; sortTypes must have a member at i, so sorting two
                    // or more rows needs at least one direction, as topDownMerge starts at field
                    // 0.
                    $isAscending = (Boolean) sortTypes.get(i);
                    // Field i of each row; every row must hold at least as many members before its
                    // value as sortTypes has directions.
                    $xv = x.get(i);
                    $yv = y.get(i);
                    // The field callNextSortFunc goes to on a tie.
                    $nextField = i + 1;
                    // Reset on a fresh call; a resumed call keeps the saved $kind, which decides
                    // which comparator case below runs.
                    $kind = 0L;
                    // Example: x holds nil and y holds 5 at field i, so $result is 1 and x goes
                    // after y even when the field is descending; $kind stays 0, so no comparator
                    // below runs.
                    if ($xv == null || $yv == null) {
                        // Nil goes last whichever the direction; two nils are a tie.
                        $result = $xv == null ? ($yv == null ? 0L : 1L) : -1L;
                    } else if (($xv instanceof Long || $xv instanceof Double || $xv instanceof DecimalValue)
                            && ($yv instanceof Long || $yv instanceof Double || $yv instanceof DecimalValue)) {
                        // Any mix of int, float and decimal counts as numbers; numberSort applies
                        // the direction itself, so no swap is made here.
                        $kind = 1L;
                    } else if ($xv instanceof BString && $yv instanceof BString) {
                        // Descending is ascending with the two values swapped.
                        $kind = 2L;
                        // Example: descending with x "b" and y "a" compares "a" with "b", giving
                        // -1, so x goes first.
                        $xs = (BString) ($isAscending ? $xv : $yv);
                        $ys = (BString) ($isAscending ? $yv : $xv);
                    } else if ($xv instanceof Boolean && $yv instanceof Boolean) {
                        $kind = 3L;
                        // Example: descending with x true and y false compares false with true,
                        // giving -1, so the true row goes first.
                        $xb = $isAscending ? $xv : $yv;
                        $yb = $isAscending ? $yv : $xv;
                    } else {
                        // Any other pair, such as an int against a string, builds an error whose
                        // message detail names the field index and both values, and throws it,
                        // which ends the whole sort.
                        TypedescValue $curr$typedesc0 = new TypedescValueImpl(
                                new BMapType(BTypes.typeAnydata, false), new MapValue[0]);
                        MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                        entries[0] = new MappingInitialValueEntry.KeyValueEntry(
                                StringUtils.fromString("message"), StringUtils.fromString(
                                        "order field " + i + ": cannot compare " + $xv + " with " + $yv
                                        + "; its values must be all numbers, all strings or all booleans"));
                        MapValue details = (MapValue) $curr$typedesc0.instantiate(strand, entries);
                        throw new ErrorValue(StringUtils.fromString("Unable to order"), details);
                    }
                case 1:
                    // Each comparator case checks $kind, so falling through from case 0 runs only
                    // the one comparator that fits, and a resume at a later state skips the
                    // earlier ones.
                    if ($kind == 1L) {
                        $lambdaYieldState = 1;
                        $result = numberSort(strand, $xv, $yv, $isAscending);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                    }
                case 2:
                    if ($kind == 2L) {
                        $lambdaYieldState = 2;
                        $result = stringSort(strand, $xs, $ys);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                    }
                case 3:
                    if ($kind == 3L) {
                        $lambdaYieldState = 3;
                        $result = booleanSort(strand, (Boolean) $xb, (Boolean) $yb);
                        if (strand.isYielded()) {
                            break yieldCheck;
                        }
                    }
                case 4:
                    $lambdaYieldState = 4;
                    // Every kind, nil included, ends here, so a tie on field i moves on to field i
                    // + 1; the recursion goes one level deeper per tied field.
                    $ret = callNextSortFunc(strand, x, y, $result, $nextField);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // The saved $kind and swapped pairs let a resume rerun exactly the comparator that
        // yielded.
        frame = new StreamOrderBy_sortFuncFrame();
        frame._1 = $ret;
        frame._2 = x;
        frame._3 = y;
        frame._4 = i;
        frame._5 = $isAscending;
        frame._16 = $kind;
        frame._18 = $result;
        frame._19 = $nextField;
        frame._36 = sortTypes;
        frame._38 = $temp$Key0;
        frame._94 = $xv;
        frame._98 = $yv;
        frame._109 = $xb;
        frame._113 = $yb;
        frame._138 = $xs;
        frame._139 = $ys;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Compares two numbers, each an int, a float or a decimal: as decimals if either is a decimal,
     * else as floats if either is a float, else as ints; -1, 0 or 1, negated for descending.
     */
    public long numberSort(Strand strand, Object x, Object y, boolean isAscending) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_numberSortFrame frame;
        // Stack variables.
        long $ret = 0L;
        boolean $asDecimal = false;
        long $xi = 0L;
        long $yi = 0L;
        long $cmp = 0L;
        double $xf = 0.0;
        double $yf = 0.0;
        DecimalValue $xd = null;
        DecimalValue $yd = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_numberSortFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            x = frame._2;
            y = frame._3;
            isAscending = frame._4;
            $asDecimal = frame._5;
            $xi = frame._9;
            $yi = frame._11;
            $cmp = frame._17;
            $xf = frame._18;
            $yf = frame._21;
            $xd = frame._37;
            $yd = frame._40;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                // A NaN or infinite float has no decimal form, so against a decimal it is compared
                // as a float.
                $asDecimal = (x instanceof DecimalValue || y instanceof DecimalValue)
                        && !(x instanceof Double && !Double.isFinite((Double) x))
                        && !(y instanceof Double && !Double.isFinite((Double) y));
                if ($asDecimal) {
                    // Ints convert exactly; a float converts through its Double.toString form, so
                    // float 0.1 against decimal 0.1 compares equal, giving 0.
                    $xd = x instanceof DecimalValue ? (DecimalValue) x : new DecimalValue(
                            x instanceof Long ? BigDecimal.valueOf((Long) x) : BigDecimal.valueOf((Double) x));
                    $yd = y instanceof DecimalValue ? (DecimalValue) y : new DecimalValue(
                            y instanceof Long ? BigDecimal.valueOf((Long) y) : BigDecimal.valueOf((Double) y));
                    // BigDecimal.compareTo ignores scale, so decimal 1.0 and int 1 are a tie.
                    $cmp = $xd.value().compareTo($yd.value());
                } else if (x instanceof Double || y instanceof Double) {
                    $xf = x instanceof Double ? (Double) x
                            : x instanceof Long ? (double) (Long) x : ((DecimalValue) x).value().doubleValue();
                    $yf = y instanceof Double ? (Double) y
                            : y instanceof Long ? (double) (Long) y : ((DecimalValue) y).value().doubleValue();
                    // Double.compare puts NaN above every other float and -0.0 below 0.0, so NaN
                    // goes last ascending and first descending; example: NaN against decimal 5
                    // compares with 5.0 as a float and gives 1.
                    $cmp = Double.compare($xf, $yf);
                } else {
                    $xi = (Long) x;
                    $yi = (Long) y;
                    // Both must be ints here, since sortFunc lets only ints, floats and decimals
                    // in and the two branches above took every pair holding a float or decimal.
                    $cmp = Long.compare($xi, $yi);
                }
                // signum turns any sign result into -1, 0 or 1, so the negation below cannot
                // overflow; example: descending 3 against 7 gives -1, negated to 1, so 7 goes
                // first.
                $cmp = Long.signum($cmp);
                $ret = isAscending ? $cmp : -$cmp;
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new StreamOrderBy_numberSortFrame();
                frame._1 = $ret;
                frame._2 = x;
                frame._3 = y;
                frame._4 = isAscending;
                frame._5 = $asDecimal;
                frame._9 = $xi;
                frame._11 = $yi;
                frame._17 = $cmp;
                frame._18 = $xf;
                frame._21 = $yf;
                frame._37 = $xd;
                frame._40 = $yd;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * -1, 0 or 1 as x comes before, with or after y in string order.
     */
    public long stringSort(Strand strand, BString x, BString y) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_stringSortFrame frame;
        // Stack variables.
        long $ret = 0L;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_stringSortFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            x = frame._2;
            y = frame._3;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            // Arrays.compare goes code point by code point and, when one list is a prefix of the
            // other, puts the shorter first: "ab" before "abc", and the empty string before any
            // other.
            case 0:
                // By code point: compareTo goes by UTF-16 units, which puts a character above
                // U+FFFF before those from U+E000 to U+FFFF.
                $ret = Integer.signum(Arrays.compare(x.getValue().codePoints().toArray(),
                                                     y.getValue().codePoints().toArray()));
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new StreamOrderBy_stringSortFrame();
                frame._1 = $ret;
                frame._2 = x;
                frame._3 = y;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * -1, 0 or 1 with false before true.
     */
    public long booleanSort(Strand strand, boolean x, boolean y) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_booleanSortFrame frame;
        // Stack variables.
        long $ret = 0L;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_booleanSortFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            x = frame._2;
            y = frame._3;
            $lambdaYieldState = frame.state;
        }
        switch ($lambdaYieldState) {
            case 0:
                // Boolean.compare gives 0 for equal values, -1 for false against true and 1 for
                // true against false; sortFunc has already applied the direction by swapping the
                // pair.
                $ret = Boolean.compare(x, y);
            case 1:
                break;
            // Nothing here yields, so only a foreign state reaches this save.
            default:
                frame = new StreamOrderBy_booleanSortFrame();
                frame._1 = $ret;
                frame._2 = x;
                frame._3 = y;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * On a tie (sortResult 0) with order fields left, compares rows x and y by field i; otherwise
     * sortResult stands.
     */
    public long callNextSortFunc(Strand strand, ArrayValue x, ArrayValue y, long sortResult, long i) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        StreamOrderBy_callNextSortFuncFrame frame;
        // Stack variables.
        long $ret = 0L;
        boolean $isTie = false;
        boolean $hasField = false;
        long $fieldCount = 0L;
        ArrayValue sortTypes = null;
        BString $temp$Key0 = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (StreamOrderBy_callNextSortFuncFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._1;
            x = frame._2;
            y = frame._3;
            sortResult = frame._4;
            i = frame._5;
            $isTie = frame._8;
            $hasField = frame._9;
            $fieldCount = frame._11;
            sortTypes = frame._14;
            $temp$Key0 = frame._16;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                    // Example with two fields: called with sortResult 0 and i 1 it compares field
                    // 1; called with i 2 it returns 0, a full tie, and topDownMerge then keeps the
                    // left row first.
                    $isTie = sortResult == 0;
                    $temp$Key0 = StringUtils.fromString("sortTypes");
                    sortTypes = (ArrayValue) get($temp$Key0);
                    // The count of directions, not the row size, bounds the fields, so the value
                    // at the end of each row is never compared.
                    $fieldCount = sortTypes.size();
                    $hasField = i < $fieldCount;
                    // A nonzero result from an earlier field decides the order, however the later
                    // fields would compare.
                    if (!($isTie && $hasField)) {
                        $ret = sortResult;
                        return $ret;
                    }
                case 1:
                    $lambdaYieldState = 1;
                    // sortFunc comes back here through its own call, with i one higher each time,
                    // until a field differs or the fields run out.
                    $ret = sortFunc(strand, x, y, i);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    return $ret;
            }
        }
        // Saves the tie result and field index so a resumed call re-enters the sortFunc call for
        // the same field.
        frame = new StreamOrderBy_callNextSortFuncFrame();
        frame._1 = $ret;
        frame._2 = x;
        frame._3 = y;
        frame._4 = sortResult;
        frame._5 = i;
        frame._8 = $isTie;
        frame._9 = $hasField;
        frame._11 = $fieldCount;
        frame._14 = sortTypes;
        frame._16 = $temp$Key0;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
