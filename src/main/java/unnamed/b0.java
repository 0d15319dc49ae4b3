// A composable back handler's pair: b is its callback holder (sj), c its registration (rj).
package unnamed;

public final class b0 {
    public final Object b;
    public final Object c;

    public b0(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
