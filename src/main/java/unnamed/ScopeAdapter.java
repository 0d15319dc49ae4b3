package unnamed;

/** Adapts a text field's size modifier to the chain FusionComposeUtils.attach continues (the modifier itself). */
public final class ScopeAdapter {
    private ScopeAdapter() {
    }

    public static Modifier of(Modifier modifier) {
        return modifier != null ? modifier : EmptyModifier.INSTANCE;
    }
}
