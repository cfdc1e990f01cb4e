// Stand-in for the language runtime (not available here): runs scheduled functions one after
// another on the thread that calls start().
package org.ballerinalang.jvm.scheduling;

import java.util.ArrayDeque;
import java.util.Queue;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.FutureValue;

public class Scheduler {

    private final Queue<Runnable> runnable = new ArrayDeque<>();

    /**
     * Both constructors ignore their arguments. The runtime starts numThreads worker threads, and
     * an immortal scheduler keeps running when its queue is empty.
     */
    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    /** Queues function on a new strand, which it finds in params[0]. */
    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent, BType returnType,
                                        String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue();
        future.strand = new Strand(strandName, metadata, this, parent, null);
        params[0] = future.strand;
        runnable.add(() -> run(future, function, params));
        return future;
    }

    public void start() {
        while (!runnable.isEmpty()) {
            runnable.poll().run();
        }
    }

    // A function that returns with its strand yielded is run again; it resumes from the frames
    // the strand holds. A panic ends the strand.
    private static void run(FutureValue future, FPValue function, Object[] params) {
        try {
            Object result = function.call(params);
            while (future.strand.isYielded()) {
                future.strand.yield = false;
                result = function.call(params);
            }
            future.result = result;
        } catch (Throwable panic) {
            future.panic = panic;
        }
    }
}
