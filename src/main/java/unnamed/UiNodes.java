// ComposeUiNode.Companion under another decompiled name: hands on to a60.c.
package unnamed;

public final class UiNodes {
    public static final a60 companion = a60.c;

    private UiNodes() {
    }
}
