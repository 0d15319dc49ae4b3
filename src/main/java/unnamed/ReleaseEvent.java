// PressInteraction.Release: the end of a press.
package unnamed;

public final class ReleaseEvent implements Interaction {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
