/*
 * Modifier element holding a wrap-content direction, an alignment callback and an alignment value.
 * Equality and hashCode use only direction and align.
 */
package unnamed;

/** WrapContentElement: measures content at its wanted size on the given axes and aligns it. */
public final class WrapContentSpec implements Modifier.Element {
    public final Direction direction;
    public final AlignmentMapper alignmentCallback;
    public final Object align;

    public WrapContentSpec(Direction direction, AlignmentMapper alignmentCallback, Object align) {
        this.direction = direction;
        this.alignmentCallback = alignmentCallback;
        this.align = align;
    }

    @Override
    public boolean equals(Object other) {
        // alignmentCallback is left out, so two specs that differ only in their callback compare
        // equal. Direction is compared by identity. A null align makes equals or hashCode throw.
        return other instanceof WrapContentSpec && ((WrapContentSpec) other).direction == direction
                && ((WrapContentSpec) other).align.equals(align);
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + align.hashCode();
    }
}
