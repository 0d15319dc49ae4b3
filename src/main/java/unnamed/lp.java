/*
 * Computes an XZ check value: kind 1 selects SHA-256 and every other kind selects CRC32, with the
 * inherited size and name set to match. Callers feed bytes through c any number of times, then
 * call b, which also resets the engine for the next block.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

/** An XZ integrity check: kind 0 is CRC32 (4 bytes, little-endian), kind 1 is SHA-256 (32 bytes). */
public final class lp extends ks {
    public final byte kind;
    private final CRC32 crc32;
    private final MessageDigest sha256;

    // No throws clause (XzIndexDecoder catches the NoSuchAlgorithmException of kind 1 and falls back to kind 0).
    public lp(byte kind) {
        super(kind == 1 ? 32 : 4, kind == 1 ? "SHA-256" : "CRC32");
        this.kind = kind;
        // Only one engine is non-null, so c and b branch on sha256 alone.
        if (kind == 1) {
            this.sha256 = sha256();
            this.crc32 = null;
        } else {
            this.sha256 = null;
            this.crc32 = new CRC32();
        }
    }

    private static MessageDigest sha256() {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw lp.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // Rethrows e unchecked, so sha256 needs no throws clause.
        throw (T) e;
    }

    @Override
    public void c(byte[] buf, int off, int len) {
        if (sha256 != null) {
            sha256.update(buf, off, len);
        } else {
            crc32.update(buf, off, len);
        }
    }

    @Override
    public byte[] b() {
        if (sha256 != null) {
            return sha256.digest();
        }
        long value = crc32.getValue();
        crc32.reset();
        // Low byte first: a CRC of 0x11223344 gives 44 33 22 11.
        return new byte[] {(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }
}
