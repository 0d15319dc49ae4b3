// onSizeChanged of the discrete slider (kind 1): the measured width (the packed size's high half) is kept for the
// pointer handler's position math.
package unnamed;

public final class SizeListener implements s71 {
    public final WidthHolder width;
    public final byte kind;

    public SizeListener(WidthHolder width, byte kind) {
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object l(Object size) {
        long packed = size instanceof PackedIntSize ? ((PackedIntSize) size).packedValue : ((Number) size).longValue();
        width.value = (int) (packed >> 32);
        return kotlin.Unit.INSTANCE;
    }
}
