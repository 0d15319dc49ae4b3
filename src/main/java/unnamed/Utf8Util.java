/*
 * Computes the UTF-8 byte length of a string, and picks one encoder implementation once, when the
 * class loads.
 */
package unnamed;

public abstract class Utf8Util {
    public static final EncoderImpl encoder;

    static {
        // Variant 1 is chosen only when both platform flags are set and MemoryAccessSupport
        // reports no support; in every other case variant 0 is used.
        if (PlatformFlags.hasFastPath && PlatformFlags.hasUnsafe && !MemoryAccessSupport.isSupported()) {
            encoder = new EncoderImpl((byte) 1);
        } else {
            encoder = new EncoderImpl((byte) 0);
        }
    }

    public static int utf8Length(String string) {
        int length = string.length();
        int extra = 0;
        int index = 0;
        // Skip the leading ASCII run
        while (index < length && string.charAt(index) < 128) {
            index++;
        }
        int utf8Length = length;
        while (index < length) {
            char charAt = string.charAt(index);
            if (charAt < 2048) {
                // The expression (127 - c) >>> 31 is 1 for chars 128 to 2047 and 0 for lower
                // chars, adding the second byte of a two-byte form. For "aé€", the count starts at
                // 3, becomes 4 after é and reaches 6 once € adds 2.
                utf8Length += (127 - charAt) >>> 31;
                index++;
                continue;
            }
            int length2 = string.length();
            for (; index < length2; index++) {
                char charAt2 = string.charAt(index);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    extra += 2;
                    // A surrogate must be one half of a valid pair: a lone surrogate throws, while
                    // a valid pair skips its low half, so the pair's two chars count as 4 bytes.
                    if ('\ud800' <= charAt2 && charAt2 <= '\udfff') {
                        if (Character.codePointAt(string, index) < 65536) {
                            throw new UnpairedSurrogateException(index, length2);
                        }
                        index++;
                    }
                }
            }
            utf8Length += extra;
            break;
        }
        // A result smaller than the char count means the int total overflowed; the message adds
        // 2^32 to show the true length.
        if (utf8Length < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }
}
