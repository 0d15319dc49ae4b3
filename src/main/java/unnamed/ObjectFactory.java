/*
 * Returns an object chosen by type code on each get call. Most codes build a new instance, some
 * return a shared value, and codes 4, 6, 15, 18, 23, 24 and anything above 28 yield null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.PathMeasure;
import android.graphics.Shader;

import java.util.LinkedHashMap;

public final class ObjectFactory implements QueryFactory {
    public final byte type;

    public ObjectFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:return new yk2();
            case 1:return new z5(new PathMeasure());
            // Codes 2 and 3 build the same kind of string CollectionAdapter. The companion read is
            // not used further.
            case 2: eq2 companion = fq2.Companion; return new CollectionAdapter(StringSerializer.INSTANCE, (byte)0);
            case 3:eq2 companion2 = fq2.Companion; return new CollectionAdapter(StringSerializer.INSTANCE,(byte)0);
            case 4:return null;
            // Returns the shared IoDispatcher.IO rather than a new dispatcher, after reading
            // IoDispatcher.i.
            case 5: IoDispatcher loaded = IoDispatcher.i; return IoDispatcher.IO;
            case 6:return null;
            // Codes 7 and 8 read a path string from ov2.b or ov2.c. getClass throws
            // NullPointerException on a null path before an xq2 is built.
            case 7:String path = (String)ov2.b.getValue();Lazy lazyValue = o33.b;path.getClass();return new xq2(path);
            case 8: String path2 = (String)ov2.c.getValue();Lazy lazyValue2 = o33.b;path2.getClass();return new xq2(path2);
            case 9:return ov2.b(true);
            case 10:return ov2.b(false);
            case 11:return new mw2(new Animatable(Float.valueOf(0.0f), AnimationDefaults.FloatToVector,null,12));
            case 12:return new b23();
            case 13:
                Shader.TileMode clampMode = Shader.TileMode.CLAMP;
                // Each call allocates a new 1x1 ARGB_8888 bitmap and wraps it in a shader that
                // clamps at the edges on both axes.
                return new BitmapShader(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), clampMode, clampMode);
            case 14:return new f43(new LinkedHashMap<>());
            case 15: return null;
            case 16:return new j63(0);
            case 17:return new d93(1L);
            case 18: return null;
            case 19: return new f93();
            case 20:return new rb3();
            case 21:return nu3.b;
            case 22:return new DpValue(0.0f);
            case 23:return null;
            case 24:return null;
            case 25: return it3.b;
            // Codes 26 and 27 each return a separate yo1 instance built with 0L.
            case 26:return new yo1(0L);
            case 27:return new yo1(0L);
            case 28:return re0.b;
            default:return null;
        }
    }
}
