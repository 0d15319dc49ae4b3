// Something advanced on every frame (frame time in ns and the motion duration scale).
package unnamed;

public interface FloatSource {
    void onFrame(long frameTimeNanos, float durationScale);
}
