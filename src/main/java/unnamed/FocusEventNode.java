// Compose UI stand-in: FocusEventModifierNode (told when the focus state around it changes).
package unnamed;

public interface FocusEventNode extends DelegatableNode {
    void onFocusEvent(FocusStateValue focusState);
}
