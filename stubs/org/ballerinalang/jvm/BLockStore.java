// Stand-in for the language runtime (not available here): the store of a module's locks. This
// module takes no locks, so it holds none.
package org.ballerinalang.jvm;

public class BLockStore {
}
