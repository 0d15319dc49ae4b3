// The error item of the official-update search list (kind 0): the error message in the error colour.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorRow implements Function3 {
    public final byte kind;
    public final String message;

    public ErrorRow(String message, byte kind) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), 0.0F,
                c -> UiKit.text(c, message, ThemeAccess.typography(c).bodyMedium, ThemeAccess.colors(c).error));
        return Unit.INSTANCE;
    }
}
