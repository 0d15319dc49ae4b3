// The UTF-8 processor Utf8Util picks once (protobuf's Utf8.Processor): 1 the variant that reads memory through
// Unsafe, 0 the safe one. Nothing encodes through it yet: only the choice is kept.
package unnamed;

public final class EncoderImpl {
    public final byte mode;

    public EncoderImpl(byte mode) {
        this.mode = mode;
    }
}
