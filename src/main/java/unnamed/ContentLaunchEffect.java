/*
 * Composable lambda that draws the captured annotated text when the composer says this group must
 * run. It uses the captured style with only its color replaced, plus a click handler that is kept
 * across recompositions. Otherwise the whole group is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ContentLaunchEffect implements Function2 {
    public final TextStyle style;
    public final long color;
    public final int maxLines;
    public final AnnotatedText text;
    public final Modifier actionScope;
    public final TextAlignment modifierHolder;
    public final ValueHolder2 valueHolder;

    public ContentLaunchEffect(TextStyle style, long color, int maxLines, AnnotatedText text, Modifier actionScope, TextAlignment modifierHolder, ValueHolder2 valueHolder) {
        this.style = style;
        this.color = color;
        this.maxLines = maxLines;
        this.text = text;
        this.actionScope = actionScope;
        this.modifierHolder = modifierHolder;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object p2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) p2;
        // The body runs only when shouldExecute agrees; a value of 2 in the low two bits of
        // $changed marks the call as skippable.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextStyle textSettings = TextStyle.copy(this.style, this.color, 0L, null, null, 0L, 0L, null, 16777214);
            int maxLines = this.maxLines;
            // Mode is 2 when a line limit is set and 1 when maxLines is Integer.MAX_VALUE; for
            // example, maxLines 3 gives mode 2.
            int mode = maxLines != Integer.MAX_VALUE ? 2 : 1;
            Object clickEvent = $composer.rememberedValue();
            // The handler is built only while the slot still holds the EMPTY sentinel, which
            // happens on first composition, so later passes reuse the same instance.
            if (clickEvent == Sentinels.EMPTY) {
                clickEvent = new ValueSetter(this.valueHolder, (byte) 3);
                $composer.updateRememberedValue(clickEvent);
            }
            Function1 function = (Function1) clickEvent;
            Text.render(this.text, this.actionScope, 0L, 0L, 0L, this.modifierHolder, 0L, mode, false, maxLines, 0, null, function, textSettings, $composer, 0, 12582912, 109564);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
