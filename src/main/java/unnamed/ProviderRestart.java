package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime stand-in: restart lambda of DeviceUtils.contentProvider (kind 2). */
public final class ProviderRestart implements kotlin.jvm.functions.Function2 {
    private final Modifier modifier;
    private final StaticKey provider;
    private final ComposableBlock content;
    private final int changed;
    private final byte kind;

    public ProviderRestart(Modifier modifier, StaticKey provider, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.provider = provider;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DeviceUtils.contentProvider(modifier, provider, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
