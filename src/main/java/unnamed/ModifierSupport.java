// The default content of a content provider: composes nothing until content is given.
package unnamed;

public final class ModifierSupport {
    public static final ComposableBlock defaultContent = new ComposableBlock(-714464402, false,
            (kotlin.jvm.functions.Function2) (composer, changed) -> kotlin.Unit.INSTANCE);

    private ModifierSupport() {
    }
}
