// Restart lambda of UpdateUiKt2.SizeText.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Serves as a recompose-scope restart: i calls UpdateUiKt2.SizeText again with the captured text,
 * text unit and changed flags, setting bit 1 of changed before updateChangedFlags; the second
 * argument is ignored.
 */
public final class SizeTextScope implements g81 {
    public final String text;
    public final long textUnit;
    public final int changed;

    public SizeTextScope(String text, long textUnit, int changed) {
        this.text = text;
        this.textUnit = textUnit;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        UpdateUiKt2.SizeText(text, textUnit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
