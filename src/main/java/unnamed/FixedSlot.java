package unnamed;

/** Compose runtime stand-in: a composition local value provided as is (static locals). */
public final class FixedSlot extends ValueSlot {
    public final Object value;

    public FixedSlot(Object value) {
        this.value = value;
    }

    @Override
    public Object readValue(CompositionLocalMap locals) {
        return value;
    }
}
