/*
 * Passes the WorkForegroundRunnable tag to hk1.m once, at class load.
 */
package unnamed;

public abstract class WorkForegroundTags {
    public static final int DEFAULT_VALUE = 0;

    static {
        hk1.m("WorkForegroundRunnable");
    }
}
