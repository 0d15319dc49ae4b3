// Compose UI stand-in: VelocityTracker1D: positions on one axis with their times; the velocity is the slope of
// the last samples (px per second).
package unnamed;

public class AxisTracker {
    private final float[] positions = new float[20];
    private final long[] times = new long[20];
    private int count;
    private int next;

    public void addPosition(float position, long timeMillis) {
        positions[next] = position;
        times[next] = timeMillis;
        next = (next + 1) % positions.length;
        count = Math.min(count + 1, positions.length);
    }

    /** The velocity over the oldest and newest samples kept (0 with fewer than two). */
    public float calculateVelocity() {
        if (count < 2) {
            return 0.0f;
        }
        int newest = (next - 1 + positions.length) % positions.length;
        int oldest = (next - count + positions.length) % positions.length;
        long dt = times[newest] - times[oldest];
        return dt == 0 ? 0.0f : (positions[newest] - positions[oldest]) * 1000.0f / dt;
    }
}
