/*
 * Lifecycle with one suspending operation whose last argument is the caller's continuation frame.
 */
package unnamed;

public interface SuspendableRequest extends Lifecycle {

    Object performSuspend(RequestScope surface, ToggleHandler pressInteraction, AbstractChildJob inspectionId);
}
