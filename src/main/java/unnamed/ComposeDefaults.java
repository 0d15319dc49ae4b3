package unnamed;

public abstract class ComposeDefaults {
    public static final long defaultElevation;

    static {
        int unused = ju.j;
        defaultElevation = ju.c;
    }

    /**
     * Remembers a ze1 built from the local's value at first composition. Later compositions reuse
     * it even if the local changes.
     */
    public static final af1 rememberLocalHolder(yd1 composer) {
        ye1 source = (ye1) composer.k(a70.h);
        Object currentValue = composer.g7h8();
        if (currentValue == g60.b) {
            currentValue = new ze1(source);
            composer.A(currentValue);
        }
        ze1 composableHolder = (ze1) currentValue;
        af1 state = composableHolder.g;
        return state;
    }

}
