package unnamed;

/** State of a placeholder box: the interaction source its presses and drags are reported to. */
public final class PlaceholderState {
    public final InteractionSourceImpl interactionState = new InteractionSourceImpl();
}
