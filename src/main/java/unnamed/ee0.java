package unnamed;

/**
 * The scrollable-state view DraggableFloatFunction kind 0 reads (obfuscated name): b = the delta function, f / g = the
 * "last scroll forward / backward" flags. Made over a FrameClock, whose source and progress / isEnabled cells they are.
 */
public final class ee0 {
    public final s71 b;
    public final StateCell f;
    public final StateCell g;

    public ee0(FrameClock clock) {
        this.b = delta -> clock.source.invoke(delta);
        this.f = clock.progress;
        this.g = clock.isEnabled;
    }
}
