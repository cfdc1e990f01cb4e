// Stand-in for the language runtime (not available here): a strand, the logical thread a function
// runs on. A function that yields sets `yield`, saves its frame in `frames` at `resumeIndex` and
// returns; each caller does the same, and the scheduler then runs the strand's function again.
package org.ballerinalang.jvm.scheduling;

import java.util.Map;

public class Strand {

    public Scheduler scheduler;
    public boolean cancel;
    public boolean yield;
    public Object[] frames = new Object[100];
    public int resumeIndex;

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties) {
        // Name, metadata, parent and properties are dropped here; the runtime's strand keeps them.
        this.scheduler = scheduler;
    }

    public boolean isYielded() {
        return yield;
    }
}
