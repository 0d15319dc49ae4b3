/*
 * An DelegatableNode that receives FocusStatus events through onEvent.
 */
package unnamed;

public interface EventListener2 extends DelegatableNode {
    void onEvent(FocusStatus event);
}
