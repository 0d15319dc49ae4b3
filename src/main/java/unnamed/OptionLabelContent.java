// The trailing text of an option row (SelectableListContent): the option's current value text, when it has one.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws an option row's trailing text: the option's active label in small, variant-coloured type.
 * Of the stored fields only option is read while drawing.
 */
public final class OptionLabelContent implements Function2 {
    public final OptionItem option;
    public final String label;
    public final Brand brand;
    public final String placeholder;
    public final s71 onItemClick;
    public final StateCell valueState;

    public OptionLabelContent(OptionItem option, String label, Brand brand, String placeholder, s71 onItemClick,
            StateCell valueState) {
        this.option = option;
        this.label = label;
        this.brand = brand;
        this.placeholder = placeholder;
        this.onItemClick = onItemClick;
        this.valueState = valueState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        String text = option.active;
        // The replace group is opened and closed only inside this branch, so a null or empty
        // active label emits no group and draws nothing.
        if (text != null && text.length() != 0) {
            composer.startReplaceGroup(0x0b1_0001);
            UiKit.text(composer, text, ThemeAccess.typography(composer).bodySmall,
                    ThemeAccess.colors(composer).onSurfaceVariant);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
