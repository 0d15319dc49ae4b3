// R8-merged statics: Kotlin's ranges and coroutine intrinsics, Compose's Spacer and okhttp's
// String.toResponseBody; the Kotlin ones hand on through MathUtils.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Static entry points that forward each call to MathUtils, Spacers or the response-body types,
 * keeping no state of their own.
 */
public abstract class ComposeUtilsKt {

    /**
     * The float form goes to MathUtils.coerceIn; the int form below goes to clampInt instead.
     */
    public static float coerceInFloat(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }

    public static int coerceInInt(int value, int min, int max) {
        return MathUtils.clampInt(value, min, max);
    }

    public static IntSpan intRangeUntil(int from, int to) {
        return MathUtils.intRangeUntil(from, to);
    }

    /**
     * The same call as intRangeUntil under a second name.
     */
    public static IntSpan until(int from, int to) {
        return MathUtils.intRangeUntil(from, to);
    }

    public static Continuation createContinuation(Object receiver, Continuation completion, Function2 block) {
        return MathUtils.createContinuation(receiver, completion, block);
    }

    public static Continuation interceptContinuation(Continuation continuation) {
        return MathUtils.interceptContinuation(continuation);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** okhttp's String.toResponseBody(mediaType): the UTF-8 bytes as a response body. */
    public static ResponseBodyImpl toResponseBody(String text, ContentType mediaType) {
        // The text goes into a fresh buffer as UTF-8.
        Buffer2 buffer = new Buffer2().writeUtf8(text);
        // The length is the UTF-8 byte count, not text.length(): "é" is one char but two bytes, so
        // the declared length matches the buffer.
        return new ResponseBodyImpl(mediaType, text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length, buffer);
    }
}
