// onSizeChanged callback of the top-bar title pill (kind 0): records the measured size.
package unnamed;

public final class SizeCallback implements s71 {
    public final StateCell size;
    public final byte kind;

    public SizeCallback(StateCell size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object l(Object measured) {
        size.setValue(measured instanceof PackedIntSize ? measured : new PackedIntSize(((Number) measured).longValue()));
        return kotlin.Unit.INSTANCE;
    }
}
