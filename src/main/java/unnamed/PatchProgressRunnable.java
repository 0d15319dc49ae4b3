// The install progress post of DispatchLambda2 kind 21: a ManagerTask (kind 5 shows the text in the
// progress dialog).
package unnamed;

public final class PatchProgressRunnable extends ManagerTask {
    public PatchProgressRunnable(OpexHookManager manager, String text, byte kind) {
        super(manager, text, kind);
    }
}
