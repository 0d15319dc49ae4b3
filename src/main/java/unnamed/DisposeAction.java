package unnamed;

/** Compose runtime stand-in for DisposableEffectResult: what a DisposableEffect's effect returns. */
public interface DisposeAction {
    void dispose();
}
