// The OTA-side OPEX manager (OpexHookManager) as LambdaHolder kind 15 sees it: it starts a step of the OPEX
// flow in the background.
package unnamed;

public interface FlDownloadManager {
    void launch(ManagerTask task);
}
