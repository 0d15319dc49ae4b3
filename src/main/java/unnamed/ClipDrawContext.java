// Compose UI stand-in: a placeable that is told whether placement clips it (LookaheadCapablePlaceable's flag).
package unnamed;

public interface ClipDrawContext {
    void setClip(boolean clip);
}
