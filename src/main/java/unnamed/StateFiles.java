/*
 * Maps a key to a file in the app's no-backup download_status directory, named by the key's
 * SHA-256 hex digest plus .json, so any key gives a fixed-length file name; resolve builds on
 * directory and sha256, and nothing here creates the directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Where download state files live: no-backup download_status/<SHA-256 of the key>.json. */
public final class StateFiles {
    private StateFiles() {
    }

    public static File directory(Context context) {
        return new File(context.getNoBackupFilesDir(), "download_status");
    }

    public static File resolve(Context context, String key) {
        return new File(directory(context), sha256(key) + ".json");
    }

    /** The lowercase hex SHA-256 of text. */
    public static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two lowercase hex digits, high nibble first; the mask with 15
                // drops sign-extended bits, so byte -1 gives "ff", not a negative digit.
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
