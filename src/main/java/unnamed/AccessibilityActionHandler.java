// The action of a CustomAccessibilityAction (compose: () -> Boolean): true when it was handled.
package unnamed;

public interface AccessibilityActionHandler {
    boolean invoke();
}
