/*
 * Builds and runs the runtime side of a query module: it defines the module's record and object
 * types, registers a value creator that makes their instances by name, fills an annotation map,
 * and drives startup and shutdown. main schedules $moduleInit and then $moduleStart. Each runs
 * eight dependency modules' steps before this module's own and returns early on an error result.
 * This module's init step creates the types through $currentModuleInit, so the $type$ fields, both
 * create methods and annotation processing depend on it. Steps that can suspend save their locals
 * and a state number in a frame on the Strand, then resume through a switch.
 */
package ballerina.lang_query._0_0_1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.AnnotationUtils;
import org.ballerinalang.jvm.BLockStore;
import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.launch.LaunchUtils;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.scheduling.StrandMetadata;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BStreamType;
import org.ballerinalang.jvm.types.BTableType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypedescType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.types.BXMLType;
import org.ballerinalang.jvm.util.CompatibilityChecker;
import org.ballerinalang.jvm.util.RuntimeUtils;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ListInitialValueEntry;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Serves as the ValueCreator for this module. $currentModuleInit registers one instance under the
 * package name, and any code that looks up the creator for that package reaches createRecordValue
 * and createObjectValue. Every other member is static and holds module-wide state shared by the
 * init, start and stop paths, so one class load serves the whole program.
 */
public class ___init extends ValueCreator {

    /**
     * One lock store for the whole module, created when the class loads. The field is final, so
     * every reader shares this same instance for the life of the program.
     */
    public static final BLockStore LOCK_STORE = new BLockStore();
    /**
     * Type shells for the module's named types. Each field stays null until $createTypeInstances
     * assigns it. Its fields and methods stay empty until the matching $populate$type$ method
     * runs, so nothing may read these before $createTypes has finished.
     */
    public static BType $type$_Iterator;
    public static BType $type$_Iterable;
    public static BType $type$_StreamFunction;
    public static BType $type$_Frame;
    public static BType $type$_StreamPipeline;
    public static BType $type$_InitFunction;
    public static BType $type$_InputFunction;
    public static BType $type$_NestedFromFunction;
    public static BType $type$_LetFunction;
    public static BType $type$_InnerJoinFunction;
    public static BType $type$_OuterJoinFunction;
    public static BType $type$_FilterFunction;
    public static BType $type$_OrderByFunction;
    public static BType $type$_SelectFunction;
    public static BType $type$_DoFunction;
    public static BType $type$_LimitFunction;
    public static BType $type$StreamOrderBy;
    /**
     * Metadata naming this module and the entry point main. main uses it for both the init and the
     * start call. $moduleStop reuses it for every stop call, including the dependency modules'
     * stop calls.
     */
    static StrandMetadata $strand_metadata$main$ = new StrandMetadata(
        "ballerina", "lang.query", "0.0.1", null, "main");
    /**
     * Shells for the anonymous record and object types, following the same two-step creation as
     * the named types above. Declaration order here has no effect, because $createTypeInstances
     * and $createTypes decide when each shell is made and filled.
     */
    public static BType $type$_anonType_22;
    public static BType $type$_anonType_23;
    public static BType $type$_anonType_24;
    public static BType $type$_anonType_25;
    public static BType $type$_anonType_0;
    public static BType $type$_anonType_26;
    public static BType $type$_anonType_1;
    public static BType $type$_anonType_12;
    public static BType $type$_anonType_2;
    public static BType $type$_anonType_13;
    public static BType $type$_anonType_3;
    public static BType $type$_anonType_4;
    public static BType $type$_anonType_14;
    public static BType $type$_anonType_5;
    public static BType $type$_anonType_6;
    public static BType $type$_anonType_15;
    public static BType $type$_anonType_7;
    public static BType $type$_anonType_16;
    public static BType $type$_anonType_8;
    public static BType $type$_anonType_17;
    public static BType $type$_anonType_9;
    public static BType $type$_anonType_18;
    public static BType $type$_anonType_10;
    public static BType $type$_anonType_19;
    public static BType $type$_anonType_11;
    public static BType $type$_anonType_20;
    public static BType $type$_anonType_21;

    /**
     * Map from a function key, such as addStreamFunction or StreamOrderBy.sortFunc, to the
     * annotation map built for that function. The module init step creates it empty, fills it with
     * seven entries, then hands the whole map with each type to
     * AnnotationUtils.processAnnotations.
     */
    public static MapValue $annotation_data;
    /**
     * Module-level list whose elements are anydata lists, created with no elements in the module
     * init step. Its element type matches the sortFields field declared on StreamOrderBy.
     */
    public static ArrayValue orderFieldValsArr;
    /**
     * Module-level list of booleans, created with no elements in the module init step. Its element
     * type matches the sortTypes field declared on StreamOrderBy.
     */
    public static ArrayValue orderDirectionsArr;

    /**
     * Makes a record value for one of this module's record type names. It builds the value class
     * with the matching type shell, runs that class's static $init on a fresh Strand with no
     * scheduler, and returns the value. The method reads the $type$ fields, so types must already
     * be created; before $createTypes those fields are null and the value would get a null type.
     */
    public MapValue<String, Object> createRecordValue(String recordName) {
        // Case labels are the record type names exactly as written in $createTypeInstances. The
        // labels $anonType$3 and $anonType$6 have no case here because both were made as
        // BObjectType shells; $anonType$6 is built by createObjectValue instead.
        switch (recordName) {
            case "$anonType$0":
                $value$_anonType_0 $$record0 = new $value$_anonType_0<>($type$_anonType_0);
                // The record initializer runs on its own new Strand because this method is given
                // none. $strand_metadata$createRecordValue$ labels that Strand, and the scheduler
                // argument is null.
                $value$_anonType_0.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record0);
                return $$record0;
            case "$anonType$1":
                // $anonType$1 is the one-field record returned by _Iterator.next. Its value is
                // made and initialized in the same two steps as every other case.
                $value$_anonType_1 $$record1 = new $value$_anonType_1<>($type$_anonType_1);
                $value$_anonType_1.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record1);
                return $$record1;
            case "$anonType$2":
                $value$_anonType_2 $$record2 = new $value$_anonType_2<>($type$_anonType_2);
                $value$_anonType_2.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record2);
                return $$record2;
            // Local names count cases, not type numbers: $$record3 holds an $anonType$4 value
            // because $anonType$3 is skipped. Renaming a case therefore means checking the type
            // shell and the label, not the local.
            case "$anonType$4":
                $value$_anonType_4 $$record3 = new $value$_anonType_4<>($type$_anonType_4);
                $value$_anonType_4.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record3);
                return $$record3;
            case "$anonType$5":
                $value$_anonType_5 $$record4 = new $value$_anonType_5<>($type$_anonType_5);
                $value$_anonType_5.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record4);
                return $$record4;
            case "$anonType$7":
                $value$_anonType_7 $$record5 = new $value$_anonType_7<>($type$_anonType_7);
                $value$_anonType_7.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record5);
                return $$record5;
            case "$anonType$8":
                $value$_anonType_8 $$record6 = new $value$_anonType_8<>($type$_anonType_8);
                $value$_anonType_8.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record6);
                return $$record6;
            case "$anonType$9":
                $value$_anonType_9 $$record7 = new $value$_anonType_9<>($type$_anonType_9);
                $value$_anonType_9.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record7);
                return $$record7;
            case "$anonType$10":
                $value$_anonType_10 $$record8 = new $value$_anonType_10<>($type$_anonType_10);
                $value$_anonType_10.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record8);
                return $$record8;
            case "$anonType$11":
                $value$_anonType_11 $$record9 = new $value$_anonType_11<>($type$_anonType_11);
                $value$_anonType_11.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record9);
                return $$record9;
            case "$anonType$12":
                $value$_anonType_12 $$record10 = new $value$_anonType_12<>($type$_anonType_12);
                $value$_anonType_12.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record10);
                return $$record10;
            case "$anonType$13":
                $value$_anonType_13 $$record11 = new $value$_anonType_13<>($type$_anonType_13);
                $value$_anonType_13.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record11);
                return $$record11;
            case "$anonType$14":
                $value$_anonType_14 $$record12 = new $value$_anonType_14<>($type$_anonType_14);
                $value$_anonType_14.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record12);
                return $$record12;
            case "$anonType$15":
                $value$_anonType_15 $$record13 = new $value$_anonType_15<>($type$_anonType_15);
                $value$_anonType_15.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record13);
                return $$record13;
            case "$anonType$16":
                $value$_anonType_16 $$record14 = new $value$_anonType_16<>($type$_anonType_16);
                $value$_anonType_16.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record14);
                return $$record14;
            case "$anonType$17":
                $value$_anonType_17 $$record15 = new $value$_anonType_17<>($type$_anonType_17);
                $value$_anonType_17.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record15);
                return $$record15;
            case "$anonType$18":
                $value$_anonType_18 $$record16 = new $value$_anonType_18<>($type$_anonType_18);
                $value$_anonType_18.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record16);
                return $$record16;
            case "$anonType$19":
                $value$_anonType_19 $$record17 = new $value$_anonType_19<>($type$_anonType_19);
                $value$_anonType_19.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record17);
                return $$record17;
            case "$anonType$20":
                $value$_anonType_20 $$record18 = new $value$_anonType_20<>($type$_anonType_20);
                $value$_anonType_20.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record18);
                return $$record18;
            case "$anonType$21":
                $value$_anonType_21 $$record19 = new $value$_anonType_21<>($type$_anonType_21);
                $value$_anonType_21.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record19);
                return $$record19;
            // Records 22, 23, 25 and 26 each declare a single any|error field named value. Record
            // 24 declares no fields and takes any|error as its rest type.
            case "$anonType$22":
                $value$_anonType_22 $$record20 = new $value$_anonType_22<>($type$_anonType_22);
                $value$_anonType_22.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record20);
                return $$record20;
            case "$anonType$23":
                $value$_anonType_23 $$record21 = new $value$_anonType_23<>($type$_anonType_23);
                $value$_anonType_23.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record21);
                return $$record21;
            case "$anonType$24":
                $value$_anonType_24 $$record22 = new $value$_anonType_24<>($type$_anonType_24);
                $value$_anonType_24.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record22);
                return $$record22;
            case "$anonType$25":
                $value$_anonType_25 $$record23 = new $value$_anonType_25<>($type$_anonType_25);
                $value$_anonType_25.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record23);
                return $$record23;
            case "$anonType$26":
                $value$_anonType_26 $$record24 = new $value$_anonType_26<>($type$_anonType_26);
                $value$_anonType_26.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record24);
                return $$record24;
            // _Frame is the only named record type. It declares no fields, and every entry is a
            // rest field of type any|error, so a new frame starts as an empty map.
            case "_Frame":
                $value$_Frame $$record25 = new $value$_Frame<>($type$_Frame);
                $value$_Frame.$init(new Strand(null, $strand_metadata$createRecordValue$, null, null, null), $$record25);
                return $$record25;
        }
        // Reached only when no case matched: for example an object name such as _StreamPipeline,
        // which belongs to createObjectValue, or a misspelt record name. The requested name is
        // appended to the exception message.
        throw new BLangRuntimeException("No such field or method: " + recordName);

    }

    /**
     * Declared after its first textual use. That works in Java because createRecordValue reads
     * this static field at call time, after class initialization has set it.
     */
    static StrandMetadata $strand_metadata$createRecordValue$ = new StrandMetadata(
        "ballerina", "lang.query", "0.0.1", null, "createRecordValue");

    /**
     * Makes an object value for one of this module's object type names. It instantiates the class
     * with its type shell, runs the object's $init$ with args on a Strand, and returns the object.
     * An error returned by $init$ is thrown instead of the object. An unknown name ends in
     * BLangRuntimeException. As with records, the $type$ fields must already be populated.
     */
    public ObjectValue createObjectValue(String objectName, Scheduler scheduler, Strand strand, Map properties,
                                         Object[] args) {
        // Shared by every case. Each case assigns all three before reading them, and none of them
        // outlives the call.
        ObjectValue object0;
        Strand strand0;
        Object result;
        switch (objectName) {
            // $anonType$6 is an object type with pipeline and outputType fields. Its initializer
            // takes a _StreamPipeline followed by a typedesc, so args must hold those two in that
            // order.
            case "$anonType$6":
                object0 = new $value$_anonType_6((BObjectType) $type$_anonType_6);
                // Uses the caller's Strand when one is given, so $init$ runs inside that call.
                // With a null strand, a new one is built from scheduler and properties; the parent
                // passed to it is that same null strand.
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                // call dispatches by method name. $init$ must therefore match the name registered
                // with setGeneratedInitializer in the type's populate method, and args must fit
                // that initializer's parameter list.
                result = object0.call(strand0, "$init$", args);
                // An init failure comes back as a return value. Turning it into a throw keeps a
                // partly initialized object from reaching the caller. A non-error result, normally
                // nil, is dropped.
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _SelectFunction's initializer takes one function from _Frame to _Frame|error|nil, so
            // args holds a single element.
            case "_SelectFunction":
                object0 = new $value$_SelectFunction((BObjectType) $type$_SelectFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _DoFunction's initializer takes one function from _Frame to nil.
            case "_DoFunction":
                object0 = new $value$_DoFunction((BObjectType) $type$_DoFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _InnerJoinFunction's initializer takes a _StreamPipeline first and a function from
            // _Frame to boolean second. That is the reverse of the order its fields are declared
            // in.
            case "_InnerJoinFunction":
                object0 = new $value$_InnerJoinFunction((BObjectType) $type$_InnerJoinFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _LimitFunction's initializer takes one int. The type also declares int fields lmt
            // and count.
            case "_LimitFunction":
                object0 = new $value$_LimitFunction((BObjectType) $type$_LimitFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _OrderByFunction's initializer takes one function from _Frame to nil.
            case "_OrderByFunction":
                object0 = new $value$_OrderByFunction((BObjectType) $type$_OrderByFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _LetFunction's initializer takes one function from _Frame to _Frame|error|nil, the
            // same shape as select and input.
            case "_LetFunction":
                object0 = new $value$_LetFunction((BObjectType) $type$_LetFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _OuterJoinFunction's initializer has the same two parameters as the inner join: a
            // pipeline, then a predicate over _Frame.
            case "_OuterJoinFunction":
                object0 = new $value$_OuterJoinFunction((BObjectType) $type$_OuterJoinFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // StreamOrderBy's initializer declares no parameters, so args is expected to be empty.
            case "StreamOrderBy":
                object0 = new $value$StreamOrderBy((BObjectType) $type$StreamOrderBy);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _NestedFromFunction's initializer takes one function from _Frame to any|error.
            // Unlike the let and select stages, this function's result is not a frame.
            case "_NestedFromFunction":
                object0 = new $value$_NestedFromFunction((BObjectType) $type$_NestedFromFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _FilterFunction's initializer takes one predicate from _Frame to boolean.
            case "_FilterFunction":
                object0 = new $value$_FilterFunction((BObjectType) $type$_FilterFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _InitFunction's initializer takes one collection value from the eight-member
            // collection union. Its other fields are not parameters.
            case "_InitFunction":
                object0 = new $value$_InitFunction((BObjectType) $type$_InitFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _StreamPipeline's initializer takes a collection value and a typedesc of any|error,
            // so args has two elements in that order.
            case "_StreamPipeline":
                object0 = new $value$_StreamPipeline((BObjectType) $type$_StreamPipeline);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
            // _InputFunction's initializer takes one function from _Frame to _Frame|error|nil.
            case "_InputFunction":
                object0 = new $value$_InputFunction((BObjectType) $type$_InputFunction);
                strand0 = strand != null
                          ? strand
                          : new Strand(null, $strand_metadata$createObjectValue$, scheduler, strand, properties);
                result = object0.call(strand0, "$init$", args);
                if (result instanceof ErrorValue) {
                    throw (ErrorValue) result;
                }
                return object0;
        }
        // Reached for names with no case, including record names such as _Frame, which
        // createRecordValue handles.
        throw new BLangRuntimeException("No such field or method: " + objectName);
    }

    /**
     * Labels the Strands that createObjectValue builds itself when the caller passes none.
     */
    static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata(
        "ballerina", "lang.query", "0.0.1", null, "createObjectValue");

    /**
     * Program entry. It checks the Java runtime, loads configuration from args and starts
     * listeners. It then runs this module's init chain and start chain in turn on one Scheduler. A
     * panic in either chain is reported and ends the program before anything after it runs. Any
     * Throwable thrown along the way takes the same exit path through the catch below.
     */
    public static void main(String[] args) {
        FutureValue $result;
        try {
            // Compares the running Java with the version string given. The response to a mismatch
            // is decided inside CompatibilityChecker.
            CompatibilityChecker.verifyJavaCompatibility("1.8.0_144");
            // Configuration is read from the command-line arguments before any module code is
            // scheduled, so init steps can see it.
            LaunchUtils.initConfigurations(args);
            // Listeners start before the chains run and are stopped only after both finish without
            // a panic.
            LaunchUtils.startListeners(false);

            // Registers ___init$SignalListener as a JVM shutdown hook. It runs when exit(0) below
            // starts shutdown, or when the JVM shuts down normally for another reason.
            java.lang.Runtime.getRuntime().addShutdownHook(new ___init$SignalListener());
            // One Scheduler serves both the init and the start call. The stop path in $moduleStop
            // builds its own.
            Scheduler $scheduler = new Scheduler(false);
            // new Object[1] provides the single argument slot that $lambda$$moduleInit$ reads as a
            // Strand. The FPValue wraps that adapter, the return type given is any, and <init>
            // names the call.
            $result = $scheduler.scheduleFunction(new Object[1],
                                                new FPValue(___init::$lambda$$moduleInit$, null, null, false),
                                                null, BTypes.typeAny, "<init>",
                                                $strand_metadata$main$);
            // Each suspended call stores one frame at frames[resumeIndex++], so the nesting depth
            // of suspended calls in this chain must fit in these 100 slots.
            $result.strand.frames = new Object[100];
            // The future's panic and result are read right after start returns, so this code
            // relies on start running the scheduled call to completion first.
            $result.strand.scheduler.start();
            // A panic ends the program here, and the return after it means $moduleStart is not
            // scheduled after a failed init.
            if ($result.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($result.panic);
                return;
            }
            // The init chain's result, which may be an error value returned by a dependency, goes
            // to handleRuntimeReturnValues before the start chain is scheduled.
            RuntimeUtils.handleRuntimeReturnValues($result.result);
            // Same scheduler, argument slot and metadata as the init call. Only the function
            // pointer and the call name start differ.
            $result = $scheduler.scheduleFunction(new Object[1],
                                                new FPValue(___init::$lambda$$moduleStart$, null, null, false),
                                                null, BTypes.typeAny, "start",
                                                $strand_metadata$main$);
            $result.strand.frames = new Object[100];
            $result.strand.scheduler.start();
            // As after init, a panic from the start chain ends the program before listeners are
            // stopped.
            if ($result.panic != null) {
                RuntimeUtils.handleRuntimeErrorsAndExit($result.panic);
                return;
            }
            RuntimeUtils.handleRuntimeReturnValues($result.result);
            // Reached only when both chains finished without a panic.
            LaunchUtils.stopListeners(false);
            // exit(0) starts JVM shutdown, which runs the shutdown hook registered above before
            // the process ends.
            java.lang.Runtime.getRuntime().exit(0);
            return;
        } catch (Throwable cause) {
            RuntimeUtils.handleRuntimeErrorsAndExit(cause);
            return;
        }
    }

    /**
     * Adapts the Object[] form used by FPValue to $moduleInit. args[0] must hold the Strand by the
     * time this runs; main only allocates the empty one-slot array.
     */
    public static Object $lambda$$moduleInit$(Object[] args) {
        return $moduleInit((Strand) args[0]);
    }

    /**
     * Same adapter for $moduleStart, reading the Strand from args[0].
     */
    public static Object $lambda$$moduleStart$(Object[] args) {
        return $moduleStart((Strand) args[0]);
    }

    /**
     * Adapter that $moduleStop schedules to run this module's stop step with the Strand from
     * args[0].
     */
    public static Object $lambda$ballerina_lang_query_0_0_1__stop_(Object[] args) {
        return ballerina_lang_query_0_0_1__stop_((Strand) args[0]);
    }

    /**
     * Adapters for the dependency modules' stop steps. Each forwards args[0] as a Strand to that
     * module's ___init class, so $moduleStop can schedule them exactly like this module's own
     * stop.
     */
    public static Object $lambda$ballerina_lang_annotations_1_0_0__stop_(Object[] args) {
        return ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_xml_0_8_0__stop_(Object[] args) {
        return ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang___internal_0_1_0__stop_(Object[] args) {
        return ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_array_1_1_0__stop_(Object[] args) {
        return ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_map_1_1_0__stop_(Object[] args) {
        return ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_string_1_1_0__stop_(Object[] args) {
        return ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_stream_0_4_0__stop_(Object[] args) {
        return ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__stop_((Strand) args[0]);
    }

    public static Object $lambda$ballerina_lang_table_0_4_0__stop_(Object[] args) {
        return ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__stop_((Strand) args[0]);
    }

    /**
     * First phase of type setup: gives every $type$ field a shell with a name and the package but
     * no fields or methods. The populate methods cross-reference these shells; for example,
     * _StreamFunction's prevFunc points back at _StreamFunction itself. All shells must therefore
     * exist before any populate method reads them, or those references would capture null. The
     * numeric and boolean constructor arguments are passed to the runtime unchanged.
     */
    public static void $createTypeInstances() {
        $type$_anonType_0 = new BRecordType("$anonType$0", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            false, 6);
        $type$_anonType_1 = new BRecordType("$anonType$1", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            true, 0);
        // _Iterator and _Iterable are object shells whose populate methods declare method
        // signatures only and no fields.
        $type$_Iterator = new BObjectType("_Iterator",
                                          new BPackage("ballerina", "lang.query", "0.0.1"),
                                          4096);
        $type$_anonType_2 = new BRecordType("$anonType$2", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            true, 0);
        // $anonType$3 is the return type of _Iterable.__iterator. It declares a next method like
        // _Iterator's, but next returns $anonType$2 records.
        $type$_anonType_3 = new BObjectType("$anonType$3",
                                            new BPackage("ballerina", "lang.query", "0.0.1"),
                                            6145);
        $type$_Iterable = new BObjectType("_Iterable",
                                          new BPackage("ballerina", "lang.query", "0.0.1"),
                                          4096);
        $type$_StreamFunction = new BObjectType("_StreamFunction",
                                                new BPackage("ballerina", "lang.query", "0.0.1"),
                                                4096);
        // _Frame is the record type that every stage's process method returns. Its shell takes
        // different constructor arguments from the anonymous records around it.
        $type$_Frame = new BRecordType("_Frame",
                                       new BPackage("ballerina", "lang.query", "0.0.1"),
                                       0,
                                       false, 0);
        $type$_anonType_4 = new BRecordType("$anonType$4", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            false, 6);
        $type$_anonType_5 = new BRecordType("$anonType$5", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            true, 0);
        // $anonType$6 is made as an object shell, which is why createObjectValue, not
        // createRecordValue, builds its values.
        $type$_anonType_6 = new BObjectType("$anonType$6",
                                            new BPackage("ballerina", "lang.query", "0.0.1"),
                                            2049);
        // Every object shell created from here down to StreamOrderBy, together with $anonType$6,
        // has a case in createObjectValue.
        $type$_StreamPipeline = new BObjectType("_StreamPipeline",
                                                new BPackage("ballerina", "lang.query", "0.0.1"),
                                                0);
        $type$_anonType_7 = new BRecordType("$anonType$7", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            false, 6);
        $type$_anonType_8 = new BRecordType("$anonType$8", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            false, 6);
        $type$_anonType_9 = new BRecordType("$anonType$9", new BPackage("ballerina",
                                                                        "lang.query",
                                                                        "0.0.1"),
                                            2049,
                                            false, 6);
        $type$_anonType_10 = new BRecordType("$anonType$10", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             false, 6);
        $type$_InitFunction = new BObjectType("_InitFunction",
                                              new BPackage("ballerina", "lang.query", "0.0.1"),
                                              0);
        $type$_InputFunction = new BObjectType("_InputFunction",
                                               new BPackage("ballerina", "lang.query", "0.0.1"),
                                               0);
        $type$_anonType_11 = new BRecordType("$anonType$11", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             false, 6);
        $type$_NestedFromFunction = new BObjectType("_NestedFromFunction",
                                                    new BPackage("ballerina", "lang.query", "0.0.1"),
                                                    0);
        $type$_LetFunction = new BObjectType("_LetFunction",
                                             new BPackage("ballerina", "lang.query", "0.0.1"),
                                             0);
        $type$_InnerJoinFunction = new BObjectType("_InnerJoinFunction",
                                                   new BPackage("ballerina", "lang.query", "0.0.1"),
                                                   0);
        $type$_OuterJoinFunction = new BObjectType("_OuterJoinFunction",
                                                   new BPackage("ballerina", "lang.query", "0.0.1"),
                                                   0);
        $type$_FilterFunction = new BObjectType("_FilterFunction",
                                                new BPackage("ballerina", "lang.query", "0.0.1"),
                                                0);
        $type$_OrderByFunction = new BObjectType("_OrderByFunction",
                                                 new BPackage("ballerina", "lang.query", "0.0.1"),
                                                 0);
        $type$_SelectFunction = new BObjectType("_SelectFunction",
                                                new BPackage("ballerina", "lang.query", "0.0.1"),
                                                0);
        $type$_DoFunction = new BObjectType("_DoFunction",
                                            new BPackage("ballerina", "lang.query", "0.0.1"),
                                            0);
        $type$_LimitFunction = new BObjectType("_LimitFunction",
                                               new BPackage("ballerina", "lang.query", "0.0.1"),
                                               0);
        // StreamOrderBy is the only object type here without a leading underscore.
        // createObjectValue's case label uses the same spelling, so both must change together.
        $type$StreamOrderBy = new BObjectType("StreamOrderBy",
                                              new BPackage("ballerina", "lang.query", "0.0.1"),
                                              0);
        // Records 22 to 26 are created before 12 to 21. Creation order among shells does not
        // matter, because no shell reads another until the populate phase.
        $type$_anonType_22 = new BRecordType("$anonType$22", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_23 = new BRecordType("$anonType$23", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_24 = new BRecordType("$anonType$24", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             false, 0);
        $type$_anonType_25 = new BRecordType("$anonType$25", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_26 = new BRecordType("$anonType$26", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_12 = new BRecordType("$anonType$12", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_13 = new BRecordType("$anonType$13", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_14 = new BRecordType("$anonType$14", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_15 = new BRecordType("$anonType$15", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_16 = new BRecordType("$anonType$16", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_17 = new BRecordType("$anonType$17", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_18 = new BRecordType("$anonType$18", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_19 = new BRecordType("$anonType$19", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_20 = new BRecordType("$anonType$20", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
        $type$_anonType_21 = new BRecordType("$anonType$21", new BPackage("ballerina",
                                                                          "lang.query",
                                                                          "0.0.1"),
                                             2049,
                                             true, 0);
    }

    /**
     * $anonType$0 declares no fields and takes anydata in its rest field. The module init step
     * passes it first to processAnnotations.
     */
    public static void $populate$type$_anonType_0() {
        BRecordType recordType = (BRecordType) $type$_anonType_0;
        Map<String, BField> fields = new LinkedHashMap<>();
        // setFields receives the map while it is still empty, and nothing is added to it
        // afterwards, so the type ends with no declared fields.
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * A record with one declared field, value, of type any|error. $anonType$2, $anonType$5 and
     * records 12 to 26 except 24 are built the same way, each as a separate type object.
     */
    public static void $populate$type$_anonType_1() {
        BRecordType recordType = (BRecordType) $type$_anonType_1;
        Map<String, BField> fields = new LinkedHashMap<>();
        // value is the only declared field. Its type is a new any|error union made just for this
        // record rather than a shared one.
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        // restFieldType is left null here, unlike the records that take anydata or any|error as
        // their rest type.
        recordType.restFieldType = null;
    }

    /**
     * _Iterator declares no fields and one method, next, which takes nothing and returns a
     * $anonType$1 record, an error or nil.
     */
    public static void $populate$type$_Iterator() {
        BObjectType objectType = (BObjectType) $type$_Iterator;
        Map<String, BField> fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        // next's type refers to $type$_anonType_1, so that shell must already exist. The populate
        // order relative to $anonType$1 does not matter, only the earlier shell creation.
        AttachedFunction func0 = new AttachedFunction("next",
                                                      (BObjectType) $type$_Iterator,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_anonType_1,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388745);
        attachedFuncs.add(func0);
        // The list is copied into an array of exactly its size. setAttachedFunctions receives that
        // array, so method order on the type follows the add order.
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * Same shape as $anonType$1 but a separate type object. It is the record that $anonType$3.next
     * returns.
     */
    public static void $populate$type$_anonType_2() {
        BRecordType recordType = (BRecordType) $type$_anonType_2;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * $anonType$3 mirrors _Iterator, but its single method next returns $anonType$2 records,
     * errors or nil.
     */
    public static void $populate$type$_anonType_3() {
        BObjectType objectType = (BObjectType) $type$_anonType_3;
        Map<String, BField> fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("next",
                                                      (BObjectType) $type$_anonType_3,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_anonType_2,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388745);
        attachedFuncs.add(func0);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _Iterable declares no fields and one method, __iterator, which takes nothing and returns an
     * $anonType$3 object.
     */
    public static void $populate$type$_Iterable() {
        BObjectType objectType = (BObjectType) $type$_Iterable;
        Map<String, BField> fields = new LinkedHashMap<>();
        objectType.setFields(fields);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("__iterator",
                                                      (BObjectType) $type$_Iterable,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              $type$_anonType_3),
                                                      8388745);
        attachedFuncs.add(func0);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _StreamFunction is the shape shared by the stream stages: one prevFunc link and the methods
     * process and reset. _InputFunction, _FilterFunction and the other stage types each declare
     * the same prevFunc field and the same two method signatures.
     */
    public static void $populate$type$_StreamFunction() {
        BObjectType objectType = (BObjectType) $type$_StreamFunction;
        Map<String, BField> fields = new LinkedHashMap<>();
        // prevFunc is a _StreamFunction or nil. Its type refers to the very shell being populated,
        // which is why every shell had to exist before this method runs.
        BField field0 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false),
                                   "prevFunc",
                                   1);
        fields.put("prevFunc", field0);
        objectType.setFields(fields);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        // process takes nothing and returns a _Frame, an error or nil. The same return union
        // appears on every stage type's process and on _StreamPipeline.next.
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_StreamFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388745);
        attachedFuncs.add(func0);
        // reset takes nothing and returns nil.
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_StreamFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388745);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _Frame declares no fields. Every entry is a rest field of type any|error, so a frame can
     * carry named values and errors side by side.
     */
    public static void $populate$type$_Frame() {
        BRecordType recordType = (BRecordType) $type$_Frame;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        // The rest type is a new any|error union made for this record; $anonType$24 gets an equal
        // but separate one.
        recordType.restFieldType = new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false);
    }

    /**
     * $anonType$4 is the open record member of _StreamPipeline's collection union. Like
     * $anonType$0 and records 7 to 11, it has no declared fields and an anydata rest type.
     */
    public static void $populate$type$_anonType_4() {
        BRecordType recordType = (BRecordType) $type$_anonType_4;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * The record returned by $anonType$6.next: one any|error field named value and no rest type.
     */
    public static void $populate$type$_anonType_5() {
        BRecordType recordType = (BRecordType) $type$_anonType_5;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * $anonType$6 is an object holding a _StreamPipeline and an output typedesc, with one next
     * method returning $anonType$5|error|nil. It registers an $init$ through
     * setGeneratedInitializer and an init through setInitializer, both with the same parameter
     * list.
     */
    public static void $populate$type$_anonType_6() {
        ArrayList<AttachedFunction> attachedFuncs;
        AttachedFunction attachedFunction;
        BObjectType objectType = (BObjectType) $type$_anonType_6;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField($type$_StreamPipeline, "pipeline", 1);
        fields.put("pipeline", field0);

        // outputType is a typedesc of any|error. The two fields are put in the same order as the
        // initializer's two parameters.
        BField field1 = new BField(new BTypedescType(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)), "outputType", 1);
        fields.put("outputType", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{$type$_StreamPipeline, new BTypedescType(
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false))};
        // $init$ is the name createObjectValue calls. A fresh parameter array is built for it here
        // and another for init below, though both hold the same types.
        attachedFunction = new AttachedFunction("$init$",
                                                (BObjectType) $type$_anonType_6,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{$type$_StreamPipeline, new BTypedescType(
                new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false))};
        // The init entry gets its own parameter array and BFunctionType. Changing one signature
        // does not change the other.
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_anonType_6,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        // setInitializer records init separately from the $init$ entry registered above.
        objectType.setInitializer(attachedFunction);
        attachedFuncs = new ArrayList<>();
        // next is the only method added to the attached-function list. $init$ and init are
        // registered through their own setters instead.
        AttachedFunction func0 = new AttachedFunction("next",
                                                      (BObjectType) $type$_anonType_6,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_anonType_5,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _StreamPipeline holds a streamFunction and a resType typedesc. Its initializer accepts a
     * collection and a typedesc, and it declares the methods next, reset, addStreamFunction and
     * getStream.
     */
    public static void $populate$type$_StreamPipeline() {
        ArrayList<AttachedFunction> attachedFuncs;
        AttachedFunction attachedFunction;
        BObjectType objectType = (BObjectType) $type$_StreamPipeline;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField($type$_StreamFunction, "streamFunction", 0);
        // streamFunction's declared type is the _StreamFunction object type, the same shape whose
        // prevFunc field links stages.
        fields.put("streamFunction", field0);

        // resType is a typedesc of any|error, matching the initializer's second parameter.
        BField field1 = new BField(new BTypedescType(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)), "resType", 0);
        fields.put("resType", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BUnionType(new BType[]{
                new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                               -1, false),
                new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false),
                $type$_anonType_4, BTypes.typeString, new BXMLType(new BUnionType(
                new BType[]{BTypes.typeElement, BTypes.typeComment,
                            BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false),
                new BTableType(
                        new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                                     false), false),
                new BStreamType(new BUnionType(
                        new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)),
                $type$_Iterable}, 0, false), new BTypedescType(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false))};
        // The collection parameter is a union of eight types: a list of any|error, a map of
        // any|error, the $anonType$4 record, string, an xml of elements, comments, processing
        // instructions or text, a table of such maps, a stream of any|error, and _Iterable.
        attachedFunction = new AttachedFunction("$init$",
                                                (BObjectType) $type$_StreamPipeline,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BUnionType(new BType[]{
                new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                               -1, false),
                new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false),
                $type$_anonType_4, BTypes.typeString, new BXMLType(new BUnionType(
                new BType[]{BTypes.typeElement, BTypes.typeComment,
                            BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false),
                new BTableType(
                        new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                                     false), false),
                new BStreamType(new BUnionType(
                        new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)),
                $type$_Iterable}, 0, false), new BTypedescType(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false))};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_StreamPipeline,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        attachedFuncs = new ArrayList<>();
        // next takes nothing and returns _Frame|error|nil, the same union as each stage's process.
        AttachedFunction func0 = new AttachedFunction("next",
                                                      (BObjectType) $type$_StreamPipeline,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_StreamPipeline,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        // addStreamFunction takes one _StreamFunction and returns nil.
        AttachedFunction func2 = new AttachedFunction("addStreamFunction",
                                                      (BObjectType) $type$_StreamPipeline,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      $type$_StreamFunction},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388616);
        attachedFuncs.add(func2);
        // getStream takes nothing and returns a stream of any|error, the same element type as
        // resType's typedesc.
        AttachedFunction func3 = new AttachedFunction("getStream",
                                                      (BObjectType) $type$_StreamPipeline,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BStreamType(
                                                                      new BUnionType(
                                                                              new BType[]{
                                                                                      BTypes.typeAny,
                                                                                      BTypes.typeError}, 1, false))),
                                                      8388617);
        attachedFuncs.add(func3);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * Records 7 to 10 are four separate open records with no declared fields and an anydata rest
     * type. In _InitFunction, record 7 is the record member of the collection field's union,
     * record 8 of both initializers, and record 9 of _getIterator's parameter.
     */
    public static void $populate$type$_anonType_7() {
        BRecordType recordType = (BRecordType) $type$_anonType_7;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_8() {
        BRecordType recordType = (BRecordType) $type$_anonType_8;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    public static void $populate$type$_anonType_9() {
        BRecordType recordType = (BRecordType) $type$_anonType_9;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * Same shape as records 7 to 9, still a distinct type object.
     */
    public static void $populate$type$_anonType_10() {
        BRecordType recordType = (BRecordType) $type$_anonType_10;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * _InitFunction carries an iterator, a resettable flag, the source collection and a prevFunc
     * link. Its initializer takes only the collection. It declares process, reset and
     * _getIterator, which turns a collection into an _Iterator.
     */
    public static void $populate$type$_InitFunction() {
        BObjectType objectType = (BObjectType) $type$_InitFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BUnionType(
                new BType[]{$type$_Iterator, BTypes.typeNull}, 1, false), "itr", 0);
        // itr is an _Iterator or nil.
        fields.put("itr", field0);

        // resettable is a plain boolean field and is not an initializer parameter.
        BField field1 = new BField(BTypes.typeBoolean, "resettable", 0);
        fields.put("resettable", field1);

        // collection uses the same eight-member union as _StreamPipeline's initializer, except
        // that its record member is $anonType$7 rather than $anonType$4.
        BField field2 = new BField(new BUnionType(
                new BType[]{new BArrayType(
                        new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), -1, false),
                            new BMapType(
                                    new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                                    false),
                            $type$_anonType_7, BTypes.typeString, new BXMLType(
                        new BUnionType(new BType[]{BTypes.typeElement, BTypes.typeComment,
                                                   BTypes.typeProcessingInstruction,
                                                   BTypes.typeText}, 6, false), false),
                            new BTableType(
                                    new BMapType(
                                            new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1,
                                                           false), false), false),
                            new BStreamType(
                                    new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)),
                            $type$_Iterable}, 0, false), "collection", 0);
        fields.put("collection", field2);

        BField field3 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field3);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BUnionType(new BType[]{
                new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                               -1, false),
                new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false),
                $type$_anonType_8, BTypes.typeString, new BXMLType(new BUnionType(
                new BType[]{BTypes.typeElement, BTypes.typeComment,
                            BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false),
                new BTableType(
                        new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                                     false), false),
                new BStreamType(new BUnionType(
                        new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)),
                $type$_Iterable}, 0, false)};
        // The initializer has one parameter, the collection. itr, resettable and prevFunc are not
        // passed in.
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_InitFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BUnionType(new BType[]{
                new BArrayType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                               -1, false),
                new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), false),
                $type$_anonType_8, BTypes.typeString, new BXMLType(new BUnionType(
                new BType[]{BTypes.typeElement, BTypes.typeComment,
                            BTypes.typeProcessingInstruction, BTypes.typeText}, 6, false), false),
                new BTableType(
                        new BMapType(new BUnionType(new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false),
                                     false), false),
                new BStreamType(new BUnionType(
                        new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)),
                $type$_Iterable}, 0, false)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_InitFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_InitFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_InitFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        // _getIterator takes the collection union, whose record member here is $anonType$9, and
        // returns an _Iterator.
        AttachedFunction func2 = new AttachedFunction("_getIterator",
                                                      (BObjectType) $type$_InitFunction,
                                                      new BFunctionType(
                                                              new BType[]{new BUnionType(new BType[]{
                                                                      new BArrayType(
                                                                              new BUnionType(
                                                                                      new BType[]{
                                                                                              BTypes.typeAny,
                                                                                              BTypes.typeError},
                                                                                      1, false),
                                                                              -1, false),
                                                                      new BMapType(
                                                                              new BUnionType(
                                                                                      new BType[]{
                                                                                              BTypes.typeAny,
                                                                                              BTypes.typeError},
                                                                                      1, false),
                                                                              false),
                                                                      $type$_anonType_9,
                                                                      BTypes.typeString,
                                                                      new BXMLType(
                                                                              new BUnionType(
                                                                                      new BType[]{
                                                                                              BTypes.typeElement,
                                                                                              BTypes.typeComment,
                                                                                              BTypes.typeProcessingInstruction,
                                                                                              BTypes.typeText},
                                                                                      6, false),
                                                                              false),
                                                                      new BTableType(
                                                                              new BMapType(
                                                                                      new BUnionType(
                                                                                              new BType[]{
                                                                                                      BTypes.typeAny,
                                                                                                      BTypes.typeError},
                                                                                              1, false),
                                                                                      false),
                                                                              false),
                                                                      new BStreamType(
                                                                              new BUnionType(
                                                                                      new BType[]{
                                                                                              BTypes.typeAny,
                                                                                              BTypes.typeError},
                                                                                      1, false)),
                                                                      $type$_Iterable}, 0, false)},
                                                              null,
                                                              $type$_Iterator),
                                                      8388616);
        attachedFuncs.add(func2);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _InputFunction wraps one function from _Frame to _Frame|error|nil in inputFunc, plus the
     * prevFunc link. Its initializer takes that function alone, and it declares process and reset.
     */
    public static void $populate$type$_InputFunction() {
        BObjectType objectType = (BObjectType) $type$_InputFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false)), "inputFunc",
                                   1);
        // inputFunc's type matches the single initializer parameter exactly.
        fields.put("inputFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 new BUnionType(new BType[]{
                                                                         $type$_Frame,
                                                                         BTypes.typeError,
                                                                         BTypes.typeNull}, 1, false))};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_InputFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         new BUnionType(
                                                                 new BType[]{$type$_Frame, BTypes.typeError,
                                                                             BTypes.typeNull}, 1, false))};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_InputFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_InputFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_InputFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * $anonType$11 is one more open record with an anydata rest type and no declared fields.
     */
    public static void $populate$type$_anonType_11() {
        BRecordType recordType = (BRecordType) $type$_anonType_11;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = BTypes.typeAnydata;
    }

    /**
     * _NestedFromFunction keeps an iterator, a function from _Frame to any|error, the current
     * frame and a prevFunc link. Its initializer takes only that function.
     */
    public static void $populate$type$_NestedFromFunction() {
        BObjectType objectType = (BObjectType) $type$_NestedFromFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BUnionType(
                new BType[]{$type$_Iterator, BTypes.typeNull}, 1, false), "itr", 0);
        fields.put("itr", field0);

        // collectionFunc returns any|error rather than a frame, unlike letFunc, inputFunc and
        // selectFunc.
        BField field1 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false)), "collectionFunc",
                                   1);
        fields.put("collectionFunc", field1);

        // currentFrame may hold a _Frame, an error or nil, the same union that process returns.
        BField field2 = new BField(new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false), "currentFrame", 0);
        fields.put("currentFrame", field2);

        BField field3 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field3);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 new BUnionType(
                                                                         new BType[]{BTypes.typeAny,
                                                                                     BTypes.typeError}, 1,
                                                                         false))};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_NestedFromFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         new BUnionType(
                                                                 new BType[]{BTypes.typeAny, BTypes.typeError}, 1,
                                                                 false))};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_NestedFromFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_NestedFromFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_NestedFromFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        // Unlike _InitFunction's version, this _getIterator takes a plain any value rather than
        // the collection union, and returns an _Iterator.
        AttachedFunction func2 = new AttachedFunction("_getIterator",
                                                      (BObjectType) $type$_NestedFromFunction,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      BTypes.typeAny},
                                                              null,
                                                              $type$_Iterator),
                                                      8388616);
        attachedFuncs.add(func2);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _LetFunction has the same layout as _InputFunction: letFunc from _Frame to _Frame|error|nil
     * plus the prevFunc link, with process and reset.
     */
    public static void $populate$type$_LetFunction() {
        BObjectType objectType = (BObjectType) $type$_LetFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false)), "letFunc",
                                   1);
        fields.put("letFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 new BUnionType(new BType[]{
                                                                         $type$_Frame,
                                                                         BTypes.typeError,
                                                                         BTypes.typeNull}, 1, false))};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_LetFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         new BUnionType(
                                                                 new BType[]{$type$_Frame, BTypes.typeError,
                                                                             BTypes.typeNull}, 1, false))};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_LetFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_LetFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_LetFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _InnerJoinFunction holds an onCondition predicate over _Frame, the pipeline to join, the
     * current frame and a prevFunc link. Its initializer takes the pipeline first and the
     * predicate second.
     */
    public static void $populate$type$_InnerJoinFunction() {
        BObjectType objectType = (BObjectType) $type$_InnerJoinFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean), "onCondition", 0);
        fields.put("onCondition", field0);

        // pipelineToJoin is a whole _StreamPipeline, so this stage refers to another pipeline
        // object.
        BField field1 = new BField($type$_StreamPipeline, "pipelineToJoin", 0);
        fields.put("pipelineToJoin", field1);

        // currentFrame uses the _Frame|error|nil union, as in _NestedFromFunction.
        BField field2 = new BField(new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false), "currentFrame", 0);
        fields.put("currentFrame", field2);

        BField field3 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field3);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{$type$_StreamPipeline, new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean)};
        // Both initializer entries take a _StreamPipeline and a function from _Frame to boolean,
        // each built from its own parameter array.
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_InnerJoinFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{$type$_StreamPipeline, new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_InnerJoinFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_InnerJoinFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_InnerJoinFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _OuterJoinFunction has the same fields and initializer as _InnerJoinFunction and adds one
     * method, getNilFrame.
     */
    public static void $populate$type$_OuterJoinFunction() {
        BObjectType objectType = (BObjectType) $type$_OuterJoinFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean), "onCondition", 0);
        fields.put("onCondition", field0);

        BField field1 = new BField($type$_StreamPipeline, "pipelineToJoin", 0);
        fields.put("pipelineToJoin", field1);

        BField field2 = new BField(new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false), "currentFrame", 0);
        fields.put("currentFrame", field2);

        BField field3 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field3);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{$type$_StreamPipeline, new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean)};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_OuterJoinFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{$type$_StreamPipeline, new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_OuterJoinFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_OuterJoinFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_OuterJoinFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        // getNilFrame takes one _Frame and returns a _Frame.
        AttachedFunction func2 = new AttachedFunction("getNilFrame",
                                                      (BObjectType) $type$_OuterJoinFunction,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      $type$_Frame},
                                                              null,
                                                              $type$_Frame),
                                                      8388616);
        attachedFuncs.add(func2);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _FilterFunction holds filterFunc, a predicate from _Frame to boolean, and the prevFunc link.
     * The initializer takes the predicate.
     */
    public static void $populate$type$_FilterFunction() {
        BObjectType objectType = (BObjectType) $type$_FilterFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeBoolean), "filterFunc", 0);
        fields.put("filterFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 BTypes.typeBoolean)};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_FilterFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         BTypes.typeBoolean)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_FilterFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_FilterFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_FilterFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _OrderByFunction holds orderFunc, a function from _Frame to nil, and the prevFunc link. The
     * initializer takes that function.
     */
    public static void $populate$type$_OrderByFunction() {
        BObjectType objectType = (BObjectType) $type$_OrderByFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeNull), "orderFunc", 0);
        fields.put("orderFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 BTypes.typeNull)};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_OrderByFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         BTypes.typeNull)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_OrderByFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_OrderByFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_OrderByFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _SelectFunction holds selectFunc, from _Frame to _Frame|error|nil, and the prevFunc link.
     * The initializer takes selectFunc.
     */
    public static void $populate$type$_SelectFunction() {
        BObjectType objectType = (BObjectType) $type$_SelectFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, new BUnionType(
                new BType[]{$type$_Frame, BTypes.typeError, BTypes.typeNull}, 1, false)), "selectFunc",
                                   1);
        fields.put("selectFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 new BUnionType(new BType[]{
                                                                         $type$_Frame,
                                                                         BTypes.typeError,
                                                                         BTypes.typeNull}, 1, false))};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_SelectFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         new BUnionType(
                                                                 new BType[]{$type$_Frame, BTypes.typeError,
                                                                             BTypes.typeNull}, 1, false))};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_SelectFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_SelectFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_SelectFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _DoFunction holds doFunc, from _Frame to nil, and the prevFunc link. The initializer takes
     * doFunc.
     */
    public static void $populate$type$_DoFunction() {
        BObjectType objectType = (BObjectType) $type$_DoFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BFunctionType(
                new BType[]{$type$_Frame}, null, BTypes.typeNull), "doFunc", 1);
        fields.put("doFunc", field0);

        BField field1 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field1);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                                 BTypes.typeNull)};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_DoFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{new BFunctionType(new BType[]{$type$_Frame}, null,
                                                         BTypes.typeNull)};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_DoFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_DoFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_DoFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * _LimitFunction holds two ints, lmt and count, and the prevFunc link. Its initializer takes a
     * single int.
     */
    public static void $populate$type$_LimitFunction() {
        BObjectType objectType = (BObjectType) $type$_LimitFunction;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(BTypes.typeInt, "lmt", 1);
        fields.put("lmt", field0);

        // count, like lmt, is an int field. The initializer's single int parameter is the only
        // value passed in.
        BField field1 = new BField(BTypes.typeInt, "count", 1);
        fields.put("count", field1);

        BField field2 = new BField(new BUnionType(
                new BType[]{$type$_StreamFunction, BTypes.typeNull}, 1, false), "prevFunc", 1);
        fields.put("prevFunc", field2);

        objectType.setFields(fields);

        // Adding init function.
        BType[] initFunctionType = new BType[]{BTypes.typeInt};
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$_LimitFunction,
                                                                 new BFunctionType(
                                                                         initFunctionType,
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        initFunctionType = new BType[]{BTypes.typeInt};
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$_LimitFunction,
                                                new BFunctionType(
                                                        initFunctionType,
                                                        null,
                                                        BTypes.typeNull), 8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        AttachedFunction func0 = new AttachedFunction("process",
                                                      (BObjectType) $type$_LimitFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BUnionType(
                                                                      new BType[]{
                                                                              $type$_Frame,
                                                                              BTypes.typeError,
                                                                              BTypes.typeNull}, 1, false)),
                                                      8388617);
        attachedFuncs.add(func0);
        AttachedFunction func1 = new AttachedFunction("reset",
                                                      (BObjectType) $type$_LimitFunction,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388617);
        attachedFuncs.add(func1);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    /**
     * StreamOrderBy holds sortFields, a list of anydata lists, and sortTypes, a list of booleans.
     * Its initializer takes no parameters, and it declares eight methods whose signatures follow.
     */
    public static void $populate$type$StreamOrderBy() {
        BObjectType objectType = (BObjectType) $type$StreamOrderBy;
        Map<String, BField> fields = new LinkedHashMap<>();

        // Adding object fields.
        BField field0 = new BField(new BArrayType(
                new BArrayType(BTypes.typeAnydata, -1, false), -1, false), "sortFields", 0);
        // sortFields has the same type as the module-level orderFieldValsArr.
        fields.put("sortFields", field0);

        // sortTypes has the same type as the module-level orderDirectionsArr.
        BField field1 = new BField(new BArrayType(BTypes.typeBoolean, -1, false), "sortTypes", 0);
        fields.put("sortTypes", field1);

        objectType.setFields(fields);

        // Adding init function.
        AttachedFunction attachedFunction = new AttachedFunction("$init$",
                                                                 (BObjectType) $type$StreamOrderBy,
                                                                 new BFunctionType(
                                                                         new BType[]{},
                                                                         null,
                                                                         BTypes.typeNull), 9);
        objectType.setGeneratedInitializer(attachedFunction);

        // Adding user defined init function.
        attachedFunction = new AttachedFunction("init",
                                                (BObjectType) $type$StreamOrderBy,
                                                new BFunctionType(new BType[]{},
                                                                  null,
                                                                  BTypes.typeNull),
                                                8388616);
        objectType.setInitializer(attachedFunction);
        ArrayList<AttachedFunction> attachedFuncs = new ArrayList<>();
        // topDownMergeSort takes nothing and returns a list of any|error.
        AttachedFunction func0 = new AttachedFunction("topDownMergeSort",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{},
                                                              null,
                                                              new BArrayType(
                                                                      new BUnionType(
                                                                              new BType[]{
                                                                                      BTypes.typeAny,
                                                                                      BTypes.typeError}, 1, false),
                                                                      -1, false)),
                                                      8388616);
        attachedFuncs.add(func0);
        // topDownSplitMerge takes a list of anydata lists, two ints and another list of anydata
        // lists, and returns nil.
        AttachedFunction func1 = new AttachedFunction("topDownSplitMerge",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      new BArrayType(
                                                                              new BArrayType(
                                                                                      BTypes.typeAnydata, -1, false),
                                                                              -1, false),
                                                                      BTypes.typeInt,
                                                                      BTypes.typeInt,
                                                                      new BArrayType(
                                                                              new BArrayType(
                                                                                      BTypes.typeAnydata, -1, false),
                                                                              -1, false)},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388616);
        attachedFuncs.add(func1);
        // topDownMerge takes a list of anydata lists, three ints and another list of anydata
        // lists, and returns nil.
        AttachedFunction func2 = new AttachedFunction("topDownMerge",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      new BArrayType(
                                                                              new BArrayType(
                                                                                      BTypes.typeAnydata, -1, false),
                                                                              -1, false),
                                                                      BTypes.typeInt,
                                                                      BTypes.typeInt,
                                                                      BTypes.typeInt,
                                                                      new BArrayType(
                                                                              new BArrayType(
                                                                                      BTypes.typeAnydata, -1, false),
                                                                              -1, false)},
                                                              null,
                                                              BTypes.typeNull),
                                                      8388616);
        attachedFuncs.add(func2);
        // sortFunc takes two anydata lists and an int, and returns an int.
        AttachedFunction func3 = new AttachedFunction("sortFunc",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      new BArrayType(
                                                                              BTypes.typeAnydata, -1, false),
                                                                      new BArrayType(
                                                                              BTypes.typeAnydata, -1, false),
                                                                      BTypes.typeInt},
                                                              null,
                                                              BTypes.typeInt),
                                                      8388616);
        attachedFuncs.add(func3);
        // numberSort takes two int|float|decimal values and a boolean, and returns an int. This
        // union is built with different constructor arguments from the any|error unions elsewhere.
        AttachedFunction func4 = new AttachedFunction("numberSort",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      new BUnionType(
                                                                              new BType[]{
                                                                                      BTypes.typeInt, BTypes.typeFloat,
                                                                                      BTypes.typeDecimal}, 6, true),
                                                                      new BUnionType(
                                                                              new BType[]{
                                                                                      BTypes.typeInt, BTypes.typeFloat,
                                                                                      BTypes.typeDecimal}, 6, true),
                                                                      BTypes.typeBoolean},
                                                              null,
                                                              BTypes.typeInt),
                                                      8388617);
        attachedFuncs.add(func4);
        // stringSort takes two strings and returns an int. booleanSort below has the same shape
        // for two booleans.
        AttachedFunction func5 = new AttachedFunction("stringSort",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      BTypes.typeString,
                                                                      BTypes.typeString},
                                                              null,
                                                              BTypes.typeInt),
                                                      8388617);
        attachedFuncs.add(func5);
        AttachedFunction func6 = new AttachedFunction("booleanSort",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      BTypes.typeBoolean,
                                                                      BTypes.typeBoolean},
                                                              null,
                                                              BTypes.typeInt),
                                                      8388617);
        attachedFuncs.add(func6);
        // callNextSortFunc takes two anydata lists and two ints, and returns an int.
        AttachedFunction func7 = new AttachedFunction("callNextSortFunc",
                                                      (BObjectType) $type$StreamOrderBy,
                                                      new BFunctionType(
                                                              new BType[]{
                                                                      new BArrayType(
                                                                              BTypes.typeAnydata, -1, false),
                                                                      new BArrayType(
                                                                              BTypes.typeAnydata, -1, false),
                                                                      BTypes.typeInt,
                                                                      BTypes.typeInt},
                                                              null,
                                                              BTypes.typeInt),
                                                      8388616);
        attachedFuncs.add(func7);
        AttachedFunction[] attachedFuncArr = new AttachedFunction[attachedFuncs.size()];
        attachedFuncs.toArray(attachedFuncArr);
        objectType.setAttachedFunctions(attachedFuncArr);
    }

    public static void $populate$type$_anonType_22() {
        BRecordType recordType = (BRecordType) $type$_anonType_22;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_23() {
        BRecordType recordType = (BRecordType) $type$_anonType_23;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * $anonType$24 has no declared fields and an any|error rest type, the same shape as _Frame but
     * a separate type object.
     */
    public static void $populate$type$_anonType_24() {
        BRecordType recordType = (BRecordType) $type$_anonType_24;
        Map<String, BField> fields = new LinkedHashMap<>();
        recordType.setFields(fields);
        recordType.restFieldType = new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false);
    }

    public static void $populate$type$_anonType_25() {
        BRecordType recordType = (BRecordType) $type$_anonType_25;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_26() {
        BRecordType recordType = (BRecordType) $type$_anonType_26;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_12() {
        BRecordType recordType = (BRecordType) $type$_anonType_12;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_13() {
        BRecordType recordType = (BRecordType) $type$_anonType_13;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_14() {
        BRecordType recordType = (BRecordType) $type$_anonType_14;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_15() {
        BRecordType recordType = (BRecordType) $type$_anonType_15;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_16() {
        BRecordType recordType = (BRecordType) $type$_anonType_16;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_17() {
        BRecordType recordType = (BRecordType) $type$_anonType_17;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_18() {
        BRecordType recordType = (BRecordType) $type$_anonType_18;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_19() {
        BRecordType recordType = (BRecordType) $type$_anonType_19;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_20() {
        BRecordType recordType = (BRecordType) $type$_anonType_20;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    public static void $populate$type$_anonType_21() {
        BRecordType recordType = (BRecordType) $type$_anonType_21;
        Map<String, BField> fields = new LinkedHashMap<>();
        BField field0 = new BField(new BUnionType(
                new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false), "value", 257);
        fields.put("value", field0);
        recordType.setFields(fields);
        recordType.restFieldType = null;
    }

    /**
     * Complete type setup: all shells first, then each populate method. Populate methods only
     * store references to shells, so their order among themselves is free. What matters is that
     * $createTypeInstances runs before any of them.
     */
    public static void $createTypes() {
        // Must come first. Without it, every $type$ reference read below would be null and would
        // be stored into fields and method signatures as null.
        $createTypeInstances();
        $populate$type$_anonType_0();
        $populate$type$_anonType_1();
        $populate$type$_Iterator();
        $populate$type$_anonType_2();
        $populate$type$_anonType_3();
        $populate$type$_Iterable();
        $populate$type$_StreamFunction();
        $populate$type$_Frame();
        $populate$type$_anonType_4();
        $populate$type$_anonType_5();
        $populate$type$_anonType_6();
        $populate$type$_StreamPipeline();
        $populate$type$_anonType_7();
        $populate$type$_anonType_8();
        $populate$type$_anonType_9();
        $populate$type$_anonType_10();
        $populate$type$_InitFunction();
        $populate$type$_InputFunction();
        $populate$type$_anonType_11();
        $populate$type$_NestedFromFunction();
        $populate$type$_LetFunction();
        $populate$type$_InnerJoinFunction();
        $populate$type$_OuterJoinFunction();
        $populate$type$_FilterFunction();
        $populate$type$_OrderByFunction();
        $populate$type$_SelectFunction();
        $populate$type$_DoFunction();
        $populate$type$_LimitFunction();
        $populate$type$StreamOrderBy();
        $populate$type$_anonType_22();
        $populate$type$_anonType_23();
        $populate$type$_anonType_24();
        $populate$type$_anonType_25();
        $populate$type$_anonType_26();
        $populate$type$_anonType_12();
        $populate$type$_anonType_13();
        $populate$type$_anonType_14();
        $populate$type$_anonType_15();
        $populate$type$_anonType_16();
        $populate$type$_anonType_17();
        $populate$type$_anonType_18();
        $populate$type$_anonType_19();
        $populate$type$_anonType_20();
        $populate$type$_anonType_21();
    }

    /**
     * This module's own setup: it builds and fills all types, then registers a new instance of
     * this class as the ValueCreator for the package. Registering after $createTypes means any
     * value creation reached through the registry finds fully populated types. It returns null.
     */
    public static Object $currentModuleInit(Strand $strand) {
        $createTypes();
        // The package names and version here must match those used for BPackage in
        // $createTypeInstances.
        ValueCreator.addValueCreator("ballerina", "lang.query", "0.0.1", new ___init());
        return null;
    }

    public static boolean serviceEPAvailable = false;

    /**
     * Set to true at the very top of the start step, before its cancellation check. $moduleStop
     * runs this module's stop step only when it is true.
     */
    public static boolean $moduleStartAttempted = false;

    /**
     * Set to true only when the start step reaches its end. $moduleStop reports a stop-step panic
     * only when this is true.
     */
    public static boolean $moduleStarted = false;

    /**
     * Runs stop steps in the reverse of init order: this module first, then table, stream, string,
     * map, array, internal, xml and annotations. Each runs only if that module's start was
     * attempted. A panic from it is reported with handleRuntimeErrors only if that module finished
     * starting; otherwise the panic is dropped.
     */
    public static void $moduleStop() {
        FutureValue stopFuture;
        // One Scheduler is made here and reused for every stop call below.
        Scheduler $scheduler = new Scheduler(1, false);
        // Each stop call gets its own future and its own frame array of 100 slots, as in main.
        if ($moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_query_0_0_1__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            // Gives the stop call's strand room for 100 saved frames before start runs it.
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            // A panic from a module whose start was attempted but never finished is ignored, since
            // the module may not have reached a stoppable state.
            if (stopFuture.panic != null) {
                if ($moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        // Reads the dependency module's own flags, so the decision rests on that module's start
        // step and not on this module's.
        if (ballerina.lang_table._0_4_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_table_0_4_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_table._0_4_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang_stream._0_4_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_stream_0_4_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_stream._0_4_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang_string._1_1_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_string_1_1_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_string._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang_map._1_1_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_map_1_1_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_map._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang_array._1_1_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_array_1_1_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_array._1_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang___internal._0_1_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(
                                                             ___init::$lambda$ballerina_lang___internal_0_1_0__stop_,
                                                             null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang___internal._0_1_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        if (ballerina.lang_xml._0_8_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(___init::$lambda$ballerina_lang_xml_0_8_0__stop_,
                                                                 null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_xml._0_8_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
        // The annotations module is stopped last, matching its place as first in both the init and
        // start chains.
        if (ballerina.lang_annotations._1_0_0.___init.$moduleStartAttempted) {
            stopFuture = $scheduler.scheduleFunction(new Object[1],
                                                     new FPValue(
                                                             ___init::$lambda$ballerina_lang_annotations_1_0_0__stop_,
                                                             null, null, false), null, BTypes.typeNull, "stop",
                                                     $strand_metadata$main$);
            stopFuture.strand.frames = new Object[100];
            stopFuture.strand.scheduler.start();
            if (stopFuture.panic != null) {
                if (ballerina.lang_annotations._1_0_0.___init.$moduleStarted) {
                    RuntimeUtils.handleRuntimeErrors(stopFuture.panic);
                }
            }
        }
    }

    /**
     * This module's init step. It creates and registers the types, builds the two empty module
     * arrays and an empty annotation map, stores seven annotation maps by key, and runs
     * processAnnotations over every type. It can be resumed: whenever a call yields, its locals go
     * into a frame on the Strand, and the saved state number chooses the case to continue from.
     */
    public static Object ballerina_lang_query_0_0_1__init_(Strand strand) {
        // A cancelled strand stops the step before any work, with an error thrown rather than
        // returned.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_lang_query_0_0_1__init_Frame frame;
        // Stack variables.
        TypedescValue $curr$typedesc0 = null;
        long $temp$intArray0 = 0L;
        Object $curr$annotValue0 = null;
        MapValue $curr$annotMap0 = null;
        BString $temp$Key0 = null;
        Object $ret = null;
        int $lambdaYieldState = 0;
        // A resumeIndex above zero means this call is being resumed after a yield: the top frame
        // is popped and its locals and state restored. For example, with resumeIndex 2 this call
        // takes frames[1] and leaves resumeIndex at 1. frames[0], if the yielding callee saved
        // one, is then popped by that callee when the restored case calls it again.
        if (strand.resumeIndex > 0) {
            frame = (ballerina_lang_query_0_0_1__init_Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._0;
            $curr$typedesc0 = frame._1;
            $temp$intArray0 = frame._4;
            $curr$annotValue0 = frame._7;
            $curr$annotMap0 = frame._8;
            $temp$Key0 = frame._10;
            $lambdaYieldState = frame.state;
        }
        // Leaving this block without a return, either by a break after a yield or by a restored
        // state with no case, reaches the frame-saving code below.
        yieldCheck:
        {
            // Cases fall through on purpose. A fresh call starts at 0 and runs every step in turn,
            // while a resumed call jumps to the saved state and continues from there. Each step
            // that can yield first records its own number, so a resume repeats exactly the call
            // that yielded.
            switch ($lambdaYieldState) {
                case 0:
                case 1:
                    $lambdaYieldState = 1;
                    // Type creation and registration happen here, before the processAnnotations
                    // calls at the end read the $type$ fields.
                    $currentModuleInit(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                // No statement in case 2 records a state, so these allocations are not a resume
                // point of their own; the recorded state stays at 1 until case 3.
                case 2:
                    // The annotation map is made by instantiating a typedesc for a map of any with
                    // no initial entries, so it starts empty.
                    $curr$typedesc0 = new TypedescValueImpl(
                            new BMapType(BTypes.typeAny, false),
                            new MapValue[0]);
                    $annotation_data = (MapValue) $curr$typedesc0
                            .instantiate(strand, new MappingInitialValueEntry[0]);
                    // Both module arrays are built with empty entry lists, so each starts with no
                    // elements.
                    orderFieldValsArr = new ArrayValueImpl(
                            new BArrayType(
                                    new BArrayType(
                                            BTypes.typeAnydata,
                                            -1,
                                            false),
                                    -1,
                                    false),
                            -1L,
                            new ListInitialValueEntry.ExpressionEntry[0]);
                    $temp$intArray0 = -1L;
                    orderDirectionsArr = new ArrayValueImpl(
                            new BArrayType(BTypes.typeBoolean, -1, false),
                            $temp$intArray0,
                            new ListInitialValueEntry.ExpressionEntry[0]);
                // Each block from here to case 9 calls one annotation function and stops if it
                // yielded. Otherwise it stores the returned map in $annotation_data under a
                // function key; the seven keys used in this method are all distinct.
                case 3:
                    $lambdaYieldState = 3;
                    $curr$annotMap0 = helpers.$annot_func$3(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    $temp$Key0 = new BmpStringValue("addStreamFunction");
                    // $curr$annotValue0 and $temp$Key0 are kept as locals so they can be saved in
                    // the frame with the rest.
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 4:
                    $lambdaYieldState = 4;
                    $curr$annotMap0 = helpers.$annot_func$6(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    // The first two keys, addStreamFunction and sortStream, carry no type prefix,
                    // and their maps come from helpers functions.
                    $temp$Key0 = new BmpStringValue("sortStream");
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 5:
                    $lambdaYieldState = 5;
                    // From here on the annotation maps come from types functions, and each key
                    // starts with StreamOrderBy. followed by one of that object's method names.
                    $curr$annotMap0 = types.$annot_func$7(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    $temp$Key0 = new BmpStringValue("StreamOrderBy.topDownMergeSort");
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 6:
                    $lambdaYieldState = 6;
                    $curr$annotMap0 = types.$annot_func$10(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    $temp$Key0 = new BmpStringValue("StreamOrderBy.topDownSplitMerge");
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 7:
                    $lambdaYieldState = 7;
                    $curr$annotMap0 = types.$annot_func$13(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    $temp$Key0 = new BmpStringValue("StreamOrderBy.topDownMerge");
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 8:
                    $lambdaYieldState = 8;
                    $curr$annotMap0 = types.$annot_func$15(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    $curr$annotValue0 = $curr$annotMap0;
                    $temp$Key0 = new BmpStringValue("StreamOrderBy.sortFunc");
                    MapUtils.handleMapStore($annotation_data, $temp$Key0,
                                            $curr$annotValue0);
                case 9:
                    $lambdaYieldState = 9;
                    $curr$annotMap0 = types.$annot_func$17(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // The last store passes the map and a new key straight to handleMapStore, so
                    // $curr$annotValue0 and $temp$Key0 keep their values from case 8.
                    MapUtils.handleMapStore($annotation_data, new BmpStringValue("StreamOrderBy.callNextSortFunc"),
                                            $curr$annotMap0);
                    // The step's result is nil once all seven annotation maps are stored.
                    $ret = null;
                // States 10 to 12 are not recorded anywhere in this method. A frame carrying one
                // of them lands on the final processing, just like a normal fall-through.
                case 10:
                case 11:
                case 12:
                    // processAnnotations is called once per type, each time with the whole
                    // annotation map. The first three calls pass $anonType$0 and two unions made
                    // just for these calls.
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_0);
                    AnnotationUtils.processAnnotations($annotation_data, new BUnionType(
                            new BType[]{BTypes.typeAny, BTypes.typeError}, 1, false));
                    // An error|nil union, built with different constructor arguments from the
                    // any|error union above.
                    AnnotationUtils.processAnnotations($annotation_data, new BUnionType(
                            new BType[]{BTypes.typeError, BTypes.typeNull}, 5, true));
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_1);
                    // The remaining calls cover each type shell in the order of $createTypes, so
                    // the shells are fully populated by now.
                    AnnotationUtils.processAnnotations($annotation_data, $type$_Iterator);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_2);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_3);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_Iterable);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_StreamFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_Frame);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_4);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_5);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_6);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_StreamPipeline);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_7);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_8);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_9);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_10);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_InitFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_InputFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_11);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_NestedFromFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_LetFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_InnerJoinFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_OuterJoinFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_FilterFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_OrderByFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_SelectFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_DoFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_LimitFunction);
                    AnnotationUtils.processAnnotations($annotation_data, $type$StreamOrderBy);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_22);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_23);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_24);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_25);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_26);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_12);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_13);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_14);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_15);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_16);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_17);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_18);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_19);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_20);
                    AnnotationUtils.processAnnotations($annotation_data, $type$_anonType_21);
                    // Returns nil from a completed step. The frame-saving code below is not
                    // reached on this path.
                    return $ret;
            }
        }
        // Saves the locals that must survive the yield into numbered slots. The restore block at
        // the top reads them back from the same slot numbers.
        frame = new ballerina_lang_query_0_0_1__init_Frame();
        frame._0 = $ret;
        frame._1 = $curr$typedesc0;
        frame._4 = $temp$intArray0;
        frame._7 = $curr$annotValue0;
        frame._8 = $curr$annotMap0;
        frame._10 = $temp$Key0;
        frame.state = $lambdaYieldState;
        // Writing at resumeIndex and then incrementing pairs with the restore's
        // decrement-then-read. For example, saving with resumeIndex 1 writes frames[1] and leaves
        // resumeIndex at 2.
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * This module's start step. It marks the start as attempted on entry and as finished on exit;
     * nothing else runs, and the result is nil.
     */
    public static Object ballerina_lang_query_0_0_1__start_(Strand strand) {
        // Set before the cancel check, so a cancelled start still counts as attempted and
        // $moduleStop will run this module's stop step.
        $moduleStartAttempted = true;
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_lang_query_0_0_1__start_Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (ballerina_lang_query_0_0_1__start_Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._0;
            $lambdaYieldState = frame.state;
        }
        // States 0 to 3 all finish normally, and 0 also clears the result. Any other restored
        // state saves a frame again and returns without finishing, leaving $moduleStarted false.
        switch ($lambdaYieldState) {
            case 0:
                $ret = null;
            case 1:
            case 2:
            case 3:
                break;
            // The saved frame keeps the same state, so a later resume reaches this branch again.
            default:
                frame = new ballerina_lang_query_0_0_1__start_Frame();
                frame._0 = $ret;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        // Reached only through the break above, so a finished start always leaves both flags true.
        $moduleStarted = true;
        return $ret;
    }

    /**
     * This module's stop step. Apart from the cancel check and the resume logic, it only returns
     * nil.
     */
    public static Object ballerina_lang_query_0_0_1__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ballerina_lang_query_0_0_1__stop_Frame frame;
        // Stack variables.
        Object $ret = null;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = (ballerina_lang_query_0_0_1__stop_Frame) strand.frames[--strand.resumeIndex];
            $ret = frame._0;
            $lambdaYieldState = frame.state;
        }
        // Same state handling as the start step: states 0 to 3 finish, any other state saves a
        // frame and returns.
        switch ($lambdaYieldState) {
            case 0:
                $ret = null;
            case 1:
            case 2:
            case 3:
                break;
            default:
                frame = new ballerina_lang_query_0_0_1__stop_Frame();
                frame._0 = $ret;
                frame.state = $lambdaYieldState;
                strand.frames[strand.resumeIndex++] = frame;
                return $ret;
        }
        return $ret;
    }

    /**
     * Runs the init steps of the eight dependency modules, then this module's own, in a fixed
     * order. After each call it returns if the call yielded. Otherwise it stops the chain and
     * returns the value if that value is an error. Each step records its state number before the
     * call, so a resumed run repeats the step that yielded.
     */
    public static Object $moduleInit(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleInitFrame frame;
        // Stack variables.
        Object $ret = null;
        boolean isError = false;
        int $lambdaYieldState = 0;
        // Restores the last result and isError along with the state, so a resume continues with
        // the values the chain had when it yielded.
        if (strand.resumeIndex > 0) {
            frame = ($moduleInitFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._ret;
            isError = frame._0;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                case 1:
                    $lambdaYieldState = 1;
                    // The annotations module goes first. Its result is not stored in $ret, so no
                    // error check follows this call.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                case 2:
                    $lambdaYieldState = 2;
                    // The xml module's result is the first one checked for an error.
                    $ret = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    // checkIsType tests the result against the error type. If it matches, the next
                    // case returns that error as the chain's result, and no later module is
                    // initialized.
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 3:
                    if (isError) {
                        return $ret;
                    }
                // State numbers advance by four per module: 2, 6, 10 up to 30 for the calls and 3,
                // 7, 11 up to 31 for the error checks. The numbers in between appear only in the
                // bare return cases at the end.
                case 6:
                    $lambdaYieldState = 6;
                    $ret = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 7:
                    if (isError) {
                        return $ret;
                    }
                case 10:
                    $lambdaYieldState = 10;
                    $ret = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 11:
                    if (isError) {
                        return $ret;
                    }
                case 14:
                    $lambdaYieldState = 14;
                    $ret = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 15:
                    if (isError) {
                        return $ret;
                    }
                case 18:
                    $lambdaYieldState = 18;
                    $ret = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 19:
                    if (isError) {
                        return $ret;
                    }
                case 22:
                    $lambdaYieldState = 22;
                    $ret = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 23:
                    if (isError) {
                        return $ret;
                    }
                case 26:
                    $lambdaYieldState = 26;
                    $ret = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 27:
                    if (isError) {
                        return $ret;
                    }
                case 30:
                    $lambdaYieldState = 30;
                    // This module's own init runs last, after every dependency has finished its
                    // init.
                    $ret = ___init.ballerina_lang_query_0_0_1__init_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 31:
                    if (isError) {
                        return $ret;
                    }
                // Reaching case 34 by fall-through returns the result of this module's init step,
                // which is not an error at this point.
                case 34:
                    return $ret;
                // None of these state numbers is set anywhere in this method. A frame carrying one
                // of them returns its saved result.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                    return $ret;
            }
        }
        // Reached only through a break after a yield, or through a restored state with no case.
        // The frame keeps $ret, isError and the state for the next entry.
        frame = new $moduleInitFrame();
        frame._ret = $ret;
        frame._0 = isError;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }

    /**
     * Mirror of $moduleInit for the start steps: the same eight dependencies in the same order,
     * then this module's start, with the same yield handling and early return on an error.
     */
    public static Object $moduleStart(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        $moduleStartFrame frame;
        // Stack variables.
        Object $ret = null;
        boolean isError = false;
        int $lambdaYieldState = 0;
        if (strand.resumeIndex > 0) {
            frame = ($moduleStartFrame) strand.frames[--strand.resumeIndex];
            $ret = frame._ret;
            isError = frame._0;
            $lambdaYieldState = frame.state;
        }
        yieldCheck:
        {
            switch ($lambdaYieldState) {
                case 0:
                case 1:
                    $lambdaYieldState = 1;
                    // The annotations module's start result is not kept, as in $moduleInit, so no
                    // error check follows it.
                    ballerina.lang_annotations._1_0_0.___init.ballerina_lang_annotations_1_0_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                case 2:
                    $lambdaYieldState = 2;
                    $ret = ballerina.lang_xml._0_8_0.___init.ballerina_lang_xml_0_8_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 3:
                    if (isError) {
                        return $ret;
                    }
                case 6:
                    $lambdaYieldState = 6;
                    $ret = ballerina.lang___internal._0_1_0.___init.ballerina_lang___internal_0_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 7:
                    if (isError) {
                        return $ret;
                    }
                case 10:
                    $lambdaYieldState = 10;
                    $ret = ballerina.lang_array._1_1_0.___init.ballerina_lang_array_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 11:
                    if (isError) {
                        return $ret;
                    }
                case 14:
                    $lambdaYieldState = 14;
                    $ret = ballerina.lang_map._1_1_0.___init.ballerina_lang_map_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 15:
                    if (isError) {
                        return $ret;
                    }
                case 18:
                    $lambdaYieldState = 18;
                    $ret = ballerina.lang_string._1_1_0.___init.ballerina_lang_string_1_1_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 19:
                    if (isError) {
                        return $ret;
                    }
                case 22:
                    $lambdaYieldState = 22;
                    $ret = ballerina.lang_stream._0_4_0.___init.ballerina_lang_stream_0_4_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 23:
                    if (isError) {
                        return $ret;
                    }
                case 26:
                    $lambdaYieldState = 26;
                    $ret = ballerina.lang_table._0_4_0.___init.ballerina_lang_table_0_4_0__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 27:
                    if (isError) {
                        return $ret;
                    }
                case 30:
                    $lambdaYieldState = 30;
                    // This module's start step sets $moduleStartAttempted and, on completion,
                    // $moduleStarted; $moduleStop reads both later.
                    $ret = ___init.ballerina_lang_query_0_0_1__start_(strand);
                    if (strand.isYielded()) {
                        break yieldCheck;
                    }
                    isError = TypeChecker.checkIsType($ret, BTypes.typeError);
                case 31:
                    if (isError) {
                        return $ret;
                    }
                case 34:
                    return $ret;
                // As in $moduleInit, nothing in this method sets these states.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                    return $ret;
            }
        }
        // Saving here lets the start chain resume at the step that yielded, on the next entry with
        // the same Strand.
        frame = new $moduleStartFrame();
        frame._ret = $ret;
        frame._0 = isError;
        frame.state = $lambdaYieldState;
        strand.frames[strand.resumeIndex++] = frame;
        return $ret;
    }
}
