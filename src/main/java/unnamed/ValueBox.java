package unnamed;

/** A mutable box the email dialogs share their current input through. */
public final class ValueBox {
    public Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    public ValueBox() {
        this(null);
    }
}
