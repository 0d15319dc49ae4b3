// The Android view that owns the layout nodes (AndroidComposeView) as the copied code names it: its snapshot
// observer (the stand-in owner view i3 implements it).
package unnamed;

public interface ComposeView {
    OwnerSnapshotObserver getSnapshotObserver();
}
