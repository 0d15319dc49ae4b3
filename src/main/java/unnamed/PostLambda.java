// PatchSelectionFunction's progress post: a ManagerTask (kind 5 shows the text in the progress dialog).
package unnamed;

public final class PostLambda extends ManagerTask {
    public PostLambda(PatchHookManager manager, String text, byte kind) {
        super(manager, text, kind);
    }
}
