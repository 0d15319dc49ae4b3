// Draw-behind block of a glass button (kind 26): its registered light at the light position and level; no source
// (inactive or no host) draws nothing.
package unnamed;

public final class LightSourceDrawer implements s71 {
    public final LightSource source;
    public final byte kind;

    public LightSourceDrawer(LightSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object l(Object drawScope) {
        if (source != null) {
            FusionEffects.drawFusionLight(drawScope, source.position(), source.floatOf(source.level), true, false, 1.0F);
        }
        return kotlin.Unit.INSTANCE;
    }
}
