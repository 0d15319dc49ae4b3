// Shared helpers: the baseline-profile file format (magic numbers, reading the profile and its
// metadata, writing it in the format the device wants), string concat, hash mixing, and the Box
// composable with a content alignment.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class CommonHelpers {
    public static final byte[] MAGIC_PROF = {'p', 'r', 'o', '\0'};
    public static final byte[] MAGIC_PROFM = {'p', 'r', 'm', '\0'};

    private CommonHelpers() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Adds the long's hash to hash and multiplies by multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** Reads the body of a .prof asset (after its magic and version). */
    public static DexProfileData[] readProfile(InputStream input, byte[] version, String apkName) throws IOException {
        byte[] body = readAll(input);
        if (body.length == 0) {
            throw new IllegalStateException("Empty baseline profile in " + apkName);
        }
        return new DexProfileData[]{new DexProfileData(version, body)};
    }

    /** Reads a .profm metadata asset and attaches it to the profile it describes. */
    public static DexProfileData[] readMetadata(InputStream input, byte[] metadataVersion, byte[] desiredVersion,
            DexProfileData[] profile) throws IOException {
        byte[] metadata = readAll(input);
        for (DexProfileData data : profile) {
            data.metadataVersion = metadataVersion;
            data.metadata = metadata;
        }
        return profile;
    }

    /**
     * Writes the profile body in desiredVersion. Only a profile already in that format can be
     * written; for any other format this returns false (desired format unsupported).
     */
    public static boolean transcode(ByteArrayOutputStream out, byte[] desiredVersion, DexProfileData[] profile) throws IOException {
        for (DexProfileData data : profile) {
            if (!Arrays.equals(data.version, desiredVersion)) {
                return false;
            }
        }
        for (DexProfileData data : profile) {
            out.write(data.body);
        }
        return true;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = input.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): the content gets the box's constraints (ConstraintBox). */
    public static void box(Modifier modifier, Alignment contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstraintBox.boxWithConstraints(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
