package unnamed;

/**
 * Compose runtime stand-in: a providable composition local (kind 1: static, compositionLocalOf with a fixed value;
 * kind 0: dynamic, the provided value kept in a state cell). The default value comes from the factory (a
 * no-argument function) on first read.
 */
public class StaticKey extends Ambient {
    public final byte kind;

    public StaticKey(Object defaultFactory, byte kind) {
        super(new DefaultFactory(defaultFactory));
        this.kind = kind;
    }

    /** `local provides value`. */
    public ProvidedRequest provides(Object value) {
        if (kind == 1) {
            return new ProvidedRequest(this, value, value == null, null, null, false);
        }
        return createValueRequest(value);
    }

    public ProvidedRequest provide(Object value) {
        return provides(value);
    }

    @Override
    public ProvidedRequest createValueRequest(Object value) {
        if (kind == 1) {
            return new ProvidedRequest(this, value, value == null, null, null, false);
        }
        return super.createValueRequest(value);
    }

    /** The local's value in the composition being composed now (its default outside one). */
    public Object getCurrent(Composer composer) {
        return composer.consume(this);
    }

    /** Adapts the default-value function to the factory a StateProvider takes. */
    static final class DefaultFactory implements QueryFactory {
        private final Object function;

        DefaultFactory(Object function) {
            this.function = function;
        }

        @Override
        public Object get() {
            return function instanceof QueryFactory ? ((QueryFactory) function).get() : Lambdas.call0(function);
        }
    }
}
