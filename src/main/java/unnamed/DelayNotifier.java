package unnamed;

/** Is told that a download waits before retrying: bytes so far, total and the reason shown. */
public interface DelayNotifier {
    void onRetry(long downloaded, long total, String message);
}
