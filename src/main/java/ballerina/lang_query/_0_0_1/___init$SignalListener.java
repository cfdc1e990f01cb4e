package ballerina.lang_query._0_0_1;

/**
 * The shutdown hook main registers: when the JVM exits, it stops this module and the modules it
 * uses, in the reverse of their init order.
 */
public class ___init$SignalListener extends Thread {

    @Override
    public void run() {
        // This runs on the hook thread during JVM shutdown; an exception thrown here ends only
        // this thread.
        ___init.$moduleStop();
    }
}
