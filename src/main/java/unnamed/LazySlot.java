package unnamed;

/** Compose runtime stand-in: a composition local's default value, made by its factory on first read. */
public final class LazySlot extends ValueSlot {
    private final QueryFactory factory;
    private boolean made;
    private Object value;

    public LazySlot(QueryFactory factory) {
        this.factory = factory;
    }

    @Override
    public synchronized Object readValue(CompositionLocalMap locals) {
        if (!made) {
            value = factory == null ? null : factory.get();
            made = true;
        }
        return value;
    }
}
