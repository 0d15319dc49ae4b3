// R8-merged statics (obfuscated name): lerp of a text Shadow ($c_) and a suspending helper (g) whose body was not
// kept in the decompiled app (its continuation class remains): it completes at once.
package unnamed;

import kotlin.coroutines.Continuation;

public final class el1 {
    private el1() {
    }

    /** lerp(start, stop, fraction) of two text shadows. */
    public static bb3 $c_(bb3 start, bb3 stop, float fraction) {
        long color = ComposeUtils.lerpColor(start.b, stop.b, fraction);
        float x = Interpolation.lerp(Float.intBitsToFloat((int) (start.c >> 32)), Float.intBitsToFloat((int) (stop.c >> 32)), fraction);
        float y = Interpolation.lerp(Float.intBitsToFloat((int) start.c), Float.intBitsToFloat((int) stop.c), fraction);
        long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new bb3(color, offset, Interpolation.lerp(start.d, stop.d, fraction));
    }

    public static Object g(Object first, Object second, long value, Object fourth, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * ProvideContentColorTextStyle(contentColor, textStyle, content): the content runs with the colour as
     * LocalContentColor (the stand-in's texts take their style as an argument, so the style is not provided).
     */
    public static void c(long contentColor, TextStyle textStyle, ComposableBlock content, Composer composer,
            int changed) {
        composer.startProviders(new Object[] {DialogKt.LocalContentColor.provides(new Color2(contentColor))});
        content.invoke(composer, 0);
        composer.endProviders();
    }

    /** isLowScrollingDelta: a scroll delta too small to act on (NaN, or under half a pixel). */
    public static boolean $b_(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
