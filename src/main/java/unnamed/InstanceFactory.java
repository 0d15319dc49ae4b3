/*
 * Keeps one shared oa2(0) and returns a fresh oa2 on each createInstance call.
 */
package unnamed;

public abstract class InstanceFactory {
    public static final oa2 defaultInstance = new oa2(0);

    public static final oa2 createInstance() {
        oa2 instance = new oa2();
        return instance;
    }
}
