// ComposeUiNode.Companion under another decompiled name: hands on to a60.c.
package unnamed;

public final class NodeDefaults {
    public static final a60 INSTANCE = a60.c;

    private NodeDefaults() {
    }
}
