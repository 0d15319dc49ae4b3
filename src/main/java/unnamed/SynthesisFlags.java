package unnamed;

/**
 * FontSynthesis: which of weight (1) and style (2) the platform may synthesize (0 none, 65535 all).
 */
public final class SynthesisFlags {
    public static final SynthesisFlags NONE = new SynthesisFlags(0);
    public static final SynthesisFlags ALL = new SynthesisFlags(65535);

    public final int value;

    public SynthesisFlags(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SynthesisFlags && ((SynthesisFlags) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
