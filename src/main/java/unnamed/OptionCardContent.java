// Body of the option sheet (DeviceUtils.optionCard, kind 0): the option's title, then "取消" (closes, like the
// sheet's own dismiss) and "确定" (the option's action).
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Draws the option sheet's body as a full-width column padded 24 on the sides, with 16 between its
 * children: the option's title in body-medium text, then the two-button row. Only item, onClick
 * and onSecondary are read here.
 */
public final class OptionCardContent implements kotlin.jvm.functions.Function3 {
    public final OptionItem item;
    public final Function0 onClick;
    public final Function0 onSecondary;
    public final byte kind;

    public OptionCardContent(OptionItem item, Function0 onClick, Function0 onSecondary, byte kind) {
        this.item = item;
        this.onClick = onClick;
        this.onSecondary = onSecondary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24.0F, 0.0F), 16.0F, c -> {
            UiKit.text(c, item.title, ThemeAccess.typography(c).bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
            // By argument order the first label goes with onClick and the second with onSecondary,
            // each wrapped by DialogWidgets.asAction.
            DialogKt.AnimatedContainer("\u53d6\u6d88", "\u786e\u5b9a", DialogWidgets.asAction(onClick),
                    DialogWidgets.asAction(onSecondary), EmptyModifier.INSTANCE, true, true, 0.0F, 0.0F, 0.0F, 0L, c, 0,
                    0x780);
        });
        return kotlin.Unit.INSTANCE;
    }
}
