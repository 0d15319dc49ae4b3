package unnamed;

/** An encoder kept per EncodingMode by a streaming encoder, so one structure level reuses it. */
public final class ElementEncoder {
    public final EncodingMode mode;

    public ElementEncoder(EncodingMode mode) {
        this.mode = mode;
    }
}
