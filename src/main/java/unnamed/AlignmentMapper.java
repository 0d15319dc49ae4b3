package unnamed;

/** The alignment callback of a wrap-content modifier: places content of a size in a space along its axis. */
public final class AlignmentMapper {
    public final VerticalAlignment alignment;
    public final byte kind;

    public AlignmentMapper(VerticalAlignment alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }
}
