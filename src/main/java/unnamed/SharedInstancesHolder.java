/*
 * Exposes SharedInstances.instance as the interface constant instance for implementors and
 * callers.
 */
package unnamed;

public interface SharedInstancesHolder {
    public static final SharedInstances instance = SharedInstances.instance;
}
