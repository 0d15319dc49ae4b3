package unnamed;

import kotlin.jvm.functions.Function1;

/** The Spacer and Canvas composables: a childless layout node that only takes space (and draws). */
public final class Spacers {
    private Spacers() {
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        LayoutNode.emit(composer, SpacerElement.class, modifier, null);
    }

    /** Canvas(modifier, onDraw): a spacer whose modifier draws with onDraw (kept as a draw element). */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        spacer(composer, modifier.then(new DrawBehindElement(onDraw)));
    }
}
