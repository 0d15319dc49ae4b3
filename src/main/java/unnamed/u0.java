// Arguments of the set-progress action: the progress value.
package unnamed;

public final class u0 extends x0 {
    public float getProgress() {
        return bundle == null ? 0f : bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
    }
}
