// Compose foundation stand-in (obfuscated name): ScrollState under its decompiled name (ScrollState does the work):
// b = the scroll value state, g = the maximum value state.
package unnamed;

public final class j63 extends ScrollState {
    public final IntStateHolder b = valueState;
    public final IntStateHolder g = new IntStateHolder(Integer.MAX_VALUE);

    public j63(int initial) {
        super(initial);
    }
}
