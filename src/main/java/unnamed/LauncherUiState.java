// The UI state of SourceRequestLauncher (the official-update search): the brand and text searched for, the results,
// the error message, whether a search is running, and the request flags SourceRequestState decides with. Bits of
// defaults mark arguments left at their defaults (no brand / text / results / message, searching off).
package unnamed;

import java.util.List;

public final class LauncherUiState extends SearchState {
    public final Object extra;

    public LauncherUiState(Brand brand, String target, List results, String errorMessage, boolean searching,
            Object extra, int defaults) {
        super((defaults & 1) != 0 ? null : brand, (defaults & 2) != 0 ? null : target, true, false, searching, false,
                (defaults & 16) != 0 ? false : searching, (defaults & 4) != 0 ? null : results, false,
                (defaults & 8) != 0 ? null : errorMessage);
        this.extra = extra;
    }

    public LauncherUiState(Brand brand, String target, List results, String errorMessage, boolean searching,
            boolean loadingMore, boolean requested) {
        super(brand, target, true, false, searching, requested, searching, results, loadingMore, errorMessage);
        this.extra = null;
    }
}
