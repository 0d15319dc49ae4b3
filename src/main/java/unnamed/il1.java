package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;

/**
 * Merged helpers: float and int lerp (t, u), a packed Velocity (f), the bidi direction at an
 * offset of a text (p), memory-mapping a font file (x) and the remembered saveable-state holder (z).
 */
public final class il1 {
    private il1() {
    }

    /** lerp(start, stop, fraction) */
    public static float t(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** lerp of ints: start + round((stop - start) * fraction). */
    public static int u(float fraction, int start, int stop) {
        return start + Math.round((stop - start) * fraction);
    }

    /** Velocity(x, y) packed as two floats. */
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The direction of the text at offset (the stand-in has no bidi: left to right). */
    public static AnchorDirection p(TextLayoutResult layout, int offset) {
        return AnchorDirection.Ltr;
    }

    /** Maps a font file read-only into memory; null when it cannot be opened. */
    public static MappedByteBuffer x(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** rememberSaveableStateHolder: the holder of the saved states of the screens, kept across recompositions. */
    public static f43 z(Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == Sentinels.EMPTY) {
            holder = new f43(new LinkedHashMap<Object, Object>());
            composer.updateRememberedValue(holder);
        }
        return (f43) holder;
    }
}
