// Stand-in for the language runtime (not available here): what a scheduled function ended with.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;

public class FutureValue {

    public Strand strand;
    public Object result;
    public Throwable panic;
}
