// Makes android shaders for gradient brushes (LinearGradientShader): offsets packed as two floats
// (x high, y low), colours as ARGB ints held in longs, optional stops, tile mode 0 clamp, 1 repeated,
// 2 mirror, 3 decal.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class ShaderFactory {
    public static final ShaderFactory INSTANCE = new ShaderFactory();

    private ShaderFactory() {
    }

    public Shader createLinear(long from, long to, long[] colors, float[] stops, int tileMode) {
        int[] argb = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            argb[i] = (int) colors[i];
        }
        return new LinearGradient(Float.intBitsToFloat((int) (from >> 32)), Float.intBitsToFloat((int) from),
                Float.intBitsToFloat((int) (to >> 32)), Float.intBitsToFloat((int) to), argb, stops, tileMode(tileMode));
    }

    public static Shader.TileMode tileMode(int mode) {
        switch (mode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return android.os.Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
