// ComposeUiNode's companion as inlined layout code reads it: the copied Layout() bodies only null-check
// it (a60.c.getClass()) before emitting a node. The node constructor is LayoutNode.CONSTRUCTOR.
package unnamed;

public final class a60 {
    /** ComposeUiNode.Companion. */
    public static final a60 c = new a60();

    /** ComposeUiNode.Constructor. */
    public final NodeConstructor constructor = LayoutNode.CONSTRUCTOR;

    private a60() {
    }
}
