package unnamed;

/** Receives a download's progress: bytes written, total (or -1) and the speed in bytes per second. */
public interface ProgressListener {
    void onProgress(long downloaded, long total, long speed);
}
