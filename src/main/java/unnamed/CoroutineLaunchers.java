package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Coroutine launching under the name some screens use, and the Flyme list refresh action. */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static ThrowableHandler launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /**
     * Refreshes the Flyme model list and versions of viewModel (the pull-to-refresh of the Flyme
     * page); the screen arguments only carry the page state the refresh indicator reads.
     */
    public static void invokeFlow(FirmwareViewModel viewModel, Object screenState, Object onDone, Object first, Object second, Object holder) {
        viewModel.refreshModels(true, null);
    }
}
