package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 11 writes a poster bitmap to a stream as a JPEG (quality 95). Kind 1 is the read observer
 * of a single-subscription snapshot flow: it keeps the last state object read as the value the
 * manager watches.
 */
public final class BitmapWriter implements Function1 {
    public final byte kind;
    public final Object target;

    public BitmapWriter(Bitmap bitmap, byte kind) {
        this.kind = kind;
        this.target = bitmap;
    }

    public BitmapWriter(SingleSubscriptionManager manager, byte kind) {
        this.kind = kind;
        this.target = manager;
    }

    public final void write(OutputStream stream) throws IOException {
        if (!((Bitmap) target).compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
            throw new IOException("\u56fe\u7247\u7f16\u7801\u5931\u8d25");
        }
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 11) {
            try {
                write((OutputStream) value);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } else {
            SingleSubscriptionManager manager = (SingleSubscriptionManager) target;
            synchronized (manager.lock) {
                manager.currentValue = value;
            }
        }
        return Unit.INSTANCE;
    }
}
