// Compose runtime stand-in (obfuscated name): SlotWriter as the copied operation buffer passes it (j = endGroup,
// l = ensureStarted).
package unnamed;

public final class zd3 extends SlotWriter {
    public void j() {
        endGroup();
    }

    public void l(int group) {
        ensureStarted(group);
    }
}
