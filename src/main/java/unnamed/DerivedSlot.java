package unnamed;

/** Compose runtime stand-in: a composition local value computed from the other locals where it is read. */
public final class DerivedSlot extends ValueSlot {
    public final ValueFactory factory;

    public DerivedSlot(ValueFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object readValue(CompositionLocalMap locals) {
        return factory.compute(locals);
    }
}
