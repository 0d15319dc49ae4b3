// The graphics layer a draw context currently draws into (saved and restored around offscreen drawing).
package unnamed;

public final class LayerHolder extends LayerHolderImpl {
}
