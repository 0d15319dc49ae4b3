// Compose runtime stand-in (obfuscated name): a change-list operation as the copied operation buffer runs it:
// b = int argument count, c = object argument count; b(...) executes it, c(iterator) gives its trace.
package unnamed;

public abstract class pi2 extends Operation {
    public final int b;
    public final int c;

    protected pi2(int ints, int objects, int defaults) {
        super(ints, objects, defaults);
        this.b = ints;
        this.c = objects;
    }

    public abstract void b(us iterator, yh applier, zd3 slots, az2 rememberManager, qi2 errorContext);

    /** The operation's trace for error reports. */
    public td1 c(us iterator) {
        return new td1(getClass().getSimpleName());
    }
}
