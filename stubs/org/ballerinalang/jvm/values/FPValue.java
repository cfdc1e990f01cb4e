// Stand-in for the language runtime (not available here): a function value. Its function takes the
// strand first and then the arguments, in one array.
package org.ballerinalang.jvm.values;

import java.util.function.Function;

import org.ballerinalang.jvm.types.BFunctionType;

public class FPValue {

    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, BFunctionType type, String name, boolean isConcurrent) {
        // Only the function is kept here; the runtime also keeps the type.
        this.function = function;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
