package unnamed;

/**
 * A channel under its obfuscated name (ko): i() tries to receive at once and gives the result the way ChannelResult
 * holds it (the element, or a ChannelResult.Failed marker when empty or closed); bs.b unwraps it.
 */
public interface ko {
    Object i();
}
