// Two lambdas of IconComposables: kind 11 restarts PickerContent; kind 10 is the picker popup's content (empty in the
// stand-in: the options are chosen through the anchor's callback).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
    public final byte kind;
    public final PickerModel model;
    public final PickerConfig config;
    public final PickerOptions options;
    public final int changed;

    public PickerLambda(PickerModel model, PickerConfig config, int changed, byte kind) {
        this.kind = kind;
        this.model = model;
        this.config = config;
        this.options = null;
        this.changed = changed;
    }

    public PickerLambda(PickerOptions options, PickerModel model, byte kind) {
        this.kind = kind;
        this.model = model;
        this.config = null;
        this.options = options;
        this.changed = 0;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 11) {
            IconComposables.PickerContent(model, config, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
