// The modifier UiRenderer variant 2 appends after the layer of a tg1.b element (compiled name w61): clipToBounds.
package unnamed;

public final class w61 {
    public static final Modifier b = ClipModifiers.clipToBounds(EmptyModifier.INSTANCE);

    private w61() {
    }
}
