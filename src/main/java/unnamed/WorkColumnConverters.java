/*
 * Maps stored column values back to model values. Enum columns are stored as ordinals and looked
 * up in each enum's values() array. Blob columns are parsed: the network request by
 * NetworkRequestSpec, and the content URI triggers by the stream reader below.
 */
package unnamed;

import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;

/** Converts the work database's column values (ordinals, blobs) to work model values and back. */
public final class WorkColumnConverters {
    private WorkColumnConverters() {
    }

    public static WorkState toState(int ordinal) {
        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
        return WorkState.values()[ordinal];
    }

    public static WorkState toState(Integer ordinal) {
        return ordinal == null ? null : toState(ordinal.intValue());
    }

    public static Backoff toBackoffPolicy(int ordinal) {
        return Backoff.values()[ordinal];
    }

    public static NetworkKind toNetworkType(int ordinal) {
        // Ordinal 5 is mapped to a named constant rather than by position. Any other ordinal above
        // 4 falls to values()[4], so 7 gives the same value as 4.
        if (ordinal == 5) {
            return NetworkKind.TEMPORARILY_UNMETERED;
        }
        return NetworkKind.values()[Math.min(ordinal, 4)];
    }

    public static QuotaPolicy toOutOfQuotaPolicy(int ordinal) {
        return QuotaPolicy.values()[ordinal];
    }

    public static NetworkRequestSpec toNetworkRequest(byte[] bytes) {
        return NetworkRequestSpec.fromByteArray(bytes);
    }

    /** Reads content URI triggers: count, then (uri, descendants flag) pairs. */
    public static LinkedHashSet toContentUriTriggers(byte[] bytes) {
        LinkedHashSet triggers = new LinkedHashSet();
        // A null or empty blob gives an empty, modifiable set rather than an error.
        if (bytes == null || bytes.length == 0) {
            return triggers;
        }
        // DataInputStream reads a big-endian int count and modified-UTF-8 strings. A truncated
        // blob raises EOFException, which lands in the catch below.
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Uri uri = Uri.parse(in.readUTF());
                boolean descendants = in.readBoolean();
                triggers.add(new kotlin.Pair(uri, descendants));
            }
        } catch (IOException e) {
            // a damaged blob gives the triggers read so far
        }
        return triggers;
    }
}
