// OwnerSnapshotObserver: the owner's snapshot state observer (observer) that runs a block and reruns its callback
// when state it read changes (the obfuscated hl2 is this class).
package unnamed;

public class OwnerSnapshotObserver {
    public final hl2.Observer observer = new hl2.Observer();
}
