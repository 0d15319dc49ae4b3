// ComposeUiNode.Companion under another decompiled name: hands on to a60.c.
package unnamed;

public final class UiNodeRef {
    public static final a60 COMPANION = a60.c;

    private UiNodeRef() {
    }
}
