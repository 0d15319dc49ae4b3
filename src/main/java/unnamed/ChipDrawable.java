// Click modifier of a catalog chip: a tap calls onClick (a one-argument callback; the argument is not read).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipDrawable {
    private ChipDrawable() {
    }

    /** The chip's click; showIndication is whether a press indication is drawn (nothing is drawn here). */
    public static Modifier clickable(Modifier modifier, boolean showIndication, Function1 onClick) {
        Function0<Unit> click = () -> {
            onClick.invoke(Unit.INSTANCE);
            return Unit.INSTANCE;
        };
        return modifier.then(new ClickableElement(true, null, null, click));
    }
}
