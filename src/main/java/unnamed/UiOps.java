// Compose material stand-in: the plain text button's content slot (the label was not kept in the decompiled app:
// the content composes nothing).
package unnamed;

public final class UiOps {
    public static final ComposableBlock textButtonContent = new ComposableBlock(-1061374100, false,
            (kotlin.jvm.functions.Function3) (scope, composer, changed) -> kotlin.Unit.INSTANCE);

    private UiOps() {
    }
}
