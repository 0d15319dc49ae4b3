/*
 * Checks whether a pager can scroll in the direction chosen by mode. If it can, it launches a
 * coroutine on the given scope to step one page that way, and it returns whether a launch
 * happened. Modes 0 and 2 step backward, and mode 1 or any other value steps forward.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;
public final class LaunchCheckAction implements QueryFactory {
    public final byte mode;
    public final PagerState pages;
    public final CoroutineScope scope;

    public LaunchCheckAction(PagerState pages, CoroutineScope scope, byte mode) {
        this.mode = mode;
        this.pages = pages;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        byte mode = this.mode;
        var scope = this.scope;
        var pages = this.pages;
        switch (mode) {
            case 0:
                // The launch is not awaited. True only means a PageStepCoroutine was started, not
                // that the page has already changed.
                if (pages.getCanScrollBackward()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepCoroutine(pages, null, (byte)0), 3);
                    return true;
                } else {
                    return false;
                }
            case 1:
                if (pages.getCanScrollForward()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepCoroutine(pages, null, (byte)1), 3);
                    return true;
                } else {
                    return false;
                }
            case 2:
                // Mode 2 repeats mode 0 exactly: it checks backward scroll and steps with byte 0.
                if (pages.getCanScrollBackward()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepCoroutine(pages, null, (byte)0), 3);
                    return true;
                } else {
                    return false;
                }
            // Any mode other than 0, 1 or 2 behaves exactly like mode 1.
            default:
                if (pages.getCanScrollForward()) {
                    CoroutineLauncher.launch(scope, null, null, new PageStepCoroutine(pages, null, (byte)1), 3);
                    return true;
                } else {
                    return false;
                }
        }
    }
}
