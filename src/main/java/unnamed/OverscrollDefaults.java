// rememberOverscrollEffect: one overscroll state per call site.
package unnamed;

public final class OverscrollDefaults {
    private OverscrollDefaults() {
    }

    public static OverscrollState rememberOverscroll(Composer composer) {
        Object remembered = composer.rememberedValue();
        // On the first composition at this call site the slot holds Sentinels.EMPTY, so a new
        // state is created and stored; later recompositions get that same instance back.
        if (remembered == Sentinels.EMPTY) {
            remembered = new OverscrollState();
            composer.updateRememberedValue(remembered);
        }
        return (OverscrollState) remembered;
    }
}
