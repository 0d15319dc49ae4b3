package unnamed;

/** Options for decoding a compressed stream: memory limit in KiB (-1 for none) and whether to verify checks. */
public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions(-1, true);

    public final int memoryLimitKiB;
    public final boolean verifyCheck;

    public DecodeOptions(int memoryLimitKiB, boolean verifyCheck) {
        this.memoryLimitKiB = memoryLimitKiB;
        this.verifyCheck = verifyCheck;
    }
}
