// Restart lambda of IconComposables.ArrowButtonLayout.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one ArrowButtonLayout call: the fields hold its three arguments and its changed flags,
 * so invoke can run it again with a new composer.
 */
public final class PopupRestartLambda implements Function2 {
    public final PickerModel model;
    public final PickerOptions options;
    public final QueryFactory callback;
    public final int changed;

    public PopupRestartLambda(PickerModel model, PickerOptions options, QueryFactory callback, int changed) {
        this.model = model;
        this.options = options;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        IconComposables.ArrowButtonLayout(model, options, callback, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
