// The single item of an empty push record list (kind 1): the series / device id the list was asked for.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelContentLambda implements Function3 {
    public final byte kind;
    public final String label;

    public LabelContentLambda(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 16.0F), 0.0F,
                c -> UiKit.text(c, label == null ? "" : label));
        return Unit.INSTANCE;
    }
}
