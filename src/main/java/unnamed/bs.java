package unnamed;

/** ChannelResult helpers under their obfuscated name (bs): b(result) = getOrNull. */
public final class bs {
    private bs() {
    }

    /** The received element, or null when the result is a failure (empty or closed channel). */
    public static Object b(Object result) {
        return result instanceof kotlinx.coroutines.channels.ChannelResult.Failed ? null : result;
    }
}
