/*
 * Deferred read from a channel: get takes the channel's current value through bs.b and casts it to
 * a received value for kind 0, or to a received event for any other kind.
 */
package unnamed;

public final class LazyProvider implements QueryFactory {
    public final byte $r8$classId;
    public final ko $finalChannel;

    public LazyProvider(ko channel, byte b) {
        this.$r8$classId = b;
        this.$finalChannel = channel;
    }

    @Override
    public final Object get() {
        byte b = this.$r8$classId;
        ko channel = this.$finalChannel;
        switch (b) {
            case 0:
                return (ReceivedValue) bs.b(channel.i());
            default:
                return (ReceivedEvent) bs.b(channel.i());
        }
    }
}
