// DisposableEffect(host, source, active) of a glass control (kind 2): an active light is registered with the host
// and removed again when the effect leaves.
package unnamed;

public final class LightRegistration implements s71 {
    public final byte kind;
    public final LightHost host;
    public final LightSource source;
    public final boolean active;

    public LightRegistration(byte kind, LightHost host, LightSource source, boolean active) {
        this.kind = kind;
        this.host = host;
        this.source = source;
        this.active = active;
    }

    @Override
    public Object l(Object effectScope) {
        if (!active || host == null) {
            return (DisposeAction) () -> { };
        }
        host.register(source);
        return (DisposeAction) () -> host.unregister(source);
    }
}
