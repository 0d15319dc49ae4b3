// PressInteraction.Press: a press at a position (packed Offset).
package unnamed;

public final class PressEvent implements Interaction {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
