package unnamed;

/** Whether a payload is handled as text or as raw bytes. */
public enum BinaryMode {
    TEXT,
    BINARY
}
