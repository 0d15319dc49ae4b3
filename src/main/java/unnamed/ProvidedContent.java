// Content of DeviceUtils.contentProvider (kind 1): a box with the given modifier that holds the provided content.
package unnamed;

public final class ProvidedContent implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final StateCell state;
    public final ComposableBlock content;
    public final ContentHolder holder;
    public final byte kind;

    public ProvidedContent(Modifier modifier, StateCell state, ComposableBlock content, ContentHolder holder, byte kind) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.box((Composer) composer, modifier, c -> UiKit.call(content, c));
        return kotlin.Unit.INSTANCE;
    }
}
