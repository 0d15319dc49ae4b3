package unnamed;

public final class ContentLaunchEffect implements TwoArgFunction {
    public final TextStyling style;
    public final long color;
    public final int maxLines;
    public final AnnotatedText text;
    public final ActionScope actionScope;
    public final ModifierHolder modifierHolder;
    public final ValueHolder2 valueHolder;

    public ContentLaunchEffect(TextStyling style, long color, int maxLines, AnnotatedText text, ActionScope actionScope, ModifierHolder modifierHolder, ValueHolder2 valueHolder) {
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
        UiComposer $composer = (UiComposer) obj;
        int $changed = (Integer) p2;
        // The body runs or is skipped by the same $changed check used by the other composable
        // lambdas.
        if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
            TextStyling textSettings = TextStyling.create(this.style, this.color, 0L, null, null, 0L, 0L, null, 16777214);
            int maxLines = this.maxLines;
            // Mode is 2 when maxLines is below Integer.MAX_VALUE and 1 when it equals it.
            int mode = maxLines != Integer.MAX_VALUE ? 2 : 1;
            Object clickEvent = $composer.rememberedValue();
            // The click handler is created on the first run, when the slot holds the EMPTY
            // sentinel, and the stored one is reused afterwards.
            if (clickEvent == Sentinels.EMPTY) {
                clickEvent = new ValueSetter(this.valueHolder, (byte) 3);
                $composer.updateRememberedValue(clickEvent);
            }
            OneArgFunction function = (OneArgFunction) clickEvent;
            Text.render(this.text, this.actionScope, 0L, 0L, 0L, this.modifierHolder, 0L, mode, false, maxLines, 0, null, function, textSettings, $composer, 0, 12582912, 109564);
        } else {
            $composer.skipCurrentGroup();
        }
        return UnitValue.INSTANCE;
    }
}
