package unnamed;

/**
 * Receives the progress of a multi-step job (done of total) and shows it as a percentage in a
 * state the screen reads.
 */
public class ProgressCallback {
    public final androidx.compose.runtime.MutableState progress;
    public final int kind;

    public ProgressCallback(androidx.compose.runtime.MutableState progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    public void onProgress(int done, int total) {
        if (progress != null) {
            progress.setValue(total > 0 ? (int) (done * 100L / total) : 0);
        }
    }
}
