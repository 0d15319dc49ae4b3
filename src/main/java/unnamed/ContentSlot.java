// Compose animation stand-in: a composable slot of the copied progress/transition code (kind 20: the transition
// spec of an animated view; render composes nothing of its own).
package unnamed;

public final class ContentSlot {
    public final byte kind;

    public ContentSlot(byte kind) {
        this.kind = kind;
    }

    /** Composes the slot (it has no content of its own). */
    public void render(Composer composer, int changed) {
        composer.startReplaceGroup(0x5107_0000 + kind);
        composer.endReplaceGroup();
    }
}
