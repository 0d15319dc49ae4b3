// Compose UI stand-in: PointerInputChange, one pointer's change in an event: id, time, position (offset is the same
// position), pressed, and whether a gesture consumed it (release = consume, reset = clear the consumption).
package unnamed;

public class SegmentInfo {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final long offset;
    public final boolean pressed;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public SegmentInfo(long id, long uptimeMillis, long position, boolean pressed, long previousPosition,
            boolean previousPressed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.offset = position;
        this.pressed = pressed;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    /** consume(): a gesture took this change. */
    public void release() {
        consumed = true;
    }

    public void reset() {
        consumed = false;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /** consume(): a gesture took this change (release). */
    public void consume() {
        release();
    }
}
