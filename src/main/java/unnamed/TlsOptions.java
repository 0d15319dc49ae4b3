/*
 * Wraps a byte array that no method here writes to, caching its UTF-8 text and hash code once
 * computed. of, getEchConfigBytes and toByteArray copy the bytes, so callers of those never share
 * the stored array. hex, base64 and digest encode or hash the whole array. equals compares
 * content, and compareTo orders bytes as unsigned values, putting the shorter string first when
 * one is a prefix of the other.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

/**
 * Immutable byte string (okio ByteString role). The TLS socket adapters also pass one around as
 * the encoded ECH configuration, read back with getEchConfigBytes.
 */
public final class TlsOptions implements Comparable<TlsOptions> {
    public static final TlsOptions EMPTY = new TlsOptions(new byte[0]);
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public final byte[] data;
    /** The UTF-8 text this byte string was made from, cached once known. */
    public String utf8;
    private int hashCode;

    public TlsOptions(byte[] data) {
        // Throws NullPointerException for a null array before anything is stored.
        data.getClass();
        this.data = data;
    }

    public static TlsOptions of(byte[] data, int offset, int byteCount) {
        // For example, of(b, 2, 3) copies b[2], b[3] and b[4]; a negative offset or byteCount
        // throws, and a range past the array's end is padded with zeros.
        return new TlsOptions(Arrays.copyOfRange(data, offset, offset + byteCount));
    }

    public byte[] getEchConfigBytes() {
        return data.clone();
    }

    public String utf8() {
        String result = utf8;
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    public String hex() {
        char[] result = new char[data.length * 2];
        int c = 0;
        for (byte b : data) {
            // The high nibble comes first, so byte 0xA5 (-91) gives "a5"; the mask undoes the sign
            // extension from the shift.
            result[c++] = HEX[(b >> 4) & 0xf];
            result[c++] = HEX[b & 0xf];
        }
        return new String(result);
    }

    public String base64() {
        return Base64.getEncoder().encodeToString(data);
    }

    public TlsOptions digest(String algorithm) {
        try {
            return new TlsOptions(MessageDigest.getInstance(algorithm).digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform must support SHA-256, so sha256 never reaches this line; other
            // algorithm names can.
            throw new AssertionError(e);
        }
    }

    public TlsOptions sha256() {
        return digest("SHA-256");
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        return data[index];
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public boolean startsWith(TlsOptions prefix) {
        if (prefix.data.length > data.length) {
            return false;
        }
        for (int i = 0; i < prefix.data.length; i++) {
            if (data[i] != prefix.data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof TlsOptions && Arrays.equals(((TlsOptions) other).data, data));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A hash that really is 0 gets recomputed on every call, because 0 also marks "not yet
        // computed"; the result is the same each time.
        if (result == 0) {
            result = Arrays.hashCode(data);
            hashCode = result;
        }
        return result;
    }

    @Override
    public int compareTo(TlsOptions other) {
        int size = Math.min(data.length, other.data.length);
        for (int i = 0; i < size; i++) {
            // Masking to 0..255 makes byte 0x80 sort after 0x7f, not before it.
            int a = data[i] & 0xff;
            int b = other.data[i] & 0xff;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        // When all shared bytes are equal, length decides: [1] sorts before [1, 0].
        return Integer.compare(data.length, other.data.length);
    }

    @Override
    public String toString() {
        // An empty string prints as "[size=0]" and any other as hex, for example "[hex=a5]".
        return data.length == 0 ? "[size=0]" : "[hex=" + hex() + "]";
    }
}
