// The pointer input context a gesture block runs in: the pointer scope it hands to the block and the input
// scope the block was started from.
package unnamed;

public final class PointerContext {
    public final Object pointerScope;
    public Object inputScope;

    public PointerContext(Object pointerScope) {
        this.pointerScope = pointerScope;
    }
}
