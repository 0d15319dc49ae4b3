// R8-merged statics: data-class toString/hashCode outlines (handed on to Hashing), exception
// outlines, Compose's composite-key-hash updater, draw-transform restore and state writes.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class OffsetUpdater {

    /**
     * Passes the builder and four values to Hashing.append unchanged and returns its result.
     * appendAll and x make the identical call, so the three names can be swapped freely.
     */
    public static StringBuilder append(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return Hashing.append(builder, a, b, c, d);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return Hashing.append(builder, a, b, c, d);
    }

    public static StringBuilder x(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return Hashing.append(builder, a, b, c, d);
    }

    /**
     * appendAndBuild, appendAndFinish and j are one call to Hashing.appendAndBuild with the same
     * two values.
     */
    public static String appendAndBuild(StringBuilder builder, Object a, Object b) {
        return Hashing.appendAndBuild(builder, a, b);
    }

    public static String appendAndFinish(StringBuilder builder, Object a, Object b) {
        return Hashing.appendAndBuild(builder, a, b);
    }

    public static String j(StringBuilder builder, Object a, Object b) {
        return Hashing.appendAndBuild(builder, a, b);
    }

    /**
     * appendInt and withCode both pass the text and the int to the two-argument Hashing.concat;
     * only the parameter name differs.
     */
    public static String appendInt(String text, int value) {
        return Hashing.concat(text, value);
    }

    public static String withCode(String text, int code) {
        return Hashing.concat(text, code);
    }

    /**
     * builder and startBuilder both return the StringBuilder that Hashing.builder makes from five
     * values.
     */
    public static StringBuilder builder(Object a, Object b, Object c, Object d, Object e) {
        return Hashing.builder(a, b, c, d, e);
    }

    public static StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return Hashing.builder(a, b, c, d, e);
    }

    /**
     * concat, join, join3 and i are four names for Hashing.concat(first, second, third). second is
     * typed Object, so any value, null included, reaches Hashing as given.
     */
    public static String concat(String first, Object second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static String join(String first, Object second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static String join3(String first, Object second, String third) {
        return Hashing.concat(first, second, third);
    }

    public static String i(String first, Object second, String third) {
        return Hashing.concat(first, second, third);
    }

    /**
     * This overload takes five Objects and goes to Hashing.concat. The overload at the end of the
     * class is chosen instead whenever the static argument types are exactly String, int, String,
     * int, String.
     */
    public static String formatTwoInts(Object a, Object b, Object c, Object d, Object e) {
        return Hashing.concat(a, b, c, d, e);
    }

    /**
     * format and formatPair are the same call to Hashing.wrap, with both ints placed before their
     * prefixes.
     */
    public static String format(int first, int second, String firstPrefix, String secondPrefix) {
        return Hashing.wrap(first, second, firstPrefix, secondPrefix);
    }

    public static String formatPair(int first, int second, String firstPrefix, String secondPrefix) {
        return Hashing.wrap(first, second, firstPrefix, secondPrefix);
    }

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder formatInt(int value, String prefix, String suffix) {
        return Hashing.builder(value, prefix, suffix);
    }

    /**
     * The same call as formatInt under another name.
     */
    public static StringBuilder messageBuilder(int value, String prefix, String suffix) {
        return Hashing.builder(value, prefix, suffix);
    }

    /**
     * combine, e, hashInt and the int mixHash all go to Hashing.combineInt, with value, acc and
     * multiplier in that order.
     */
    public static int combine(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    public static int e(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return Hashing.combineInt(value, acc, multiplier);
    }

    /**
     * The overload is chosen by argument type. A float value selects this combineFloat version,
     * and an int value selects the one above, so changing a field's type changes which combine
     * runs.
     */
    public static int mixHash(float value, int acc, int multiplier) {
        return Hashing.combineFloat(value, acc, multiplier);
    }

    /** (acc + hash of value) * multiplier, accumulator first. */
    public static int d(int acc, float value, int multiplier) {
        // d takes the accumulator first and reorders the arguments into Hashing's value, acc,
        // multiplier order. d(7, 2.0f, 31) therefore makes the same call as hashFloat(2.0f, 7,
        // 31).
        return Hashing.combineFloat(value, acc, multiplier);
    }

    public static int hashFloat(float value, int acc, int multiplier) {
        return Hashing.combineFloat(value, acc, multiplier);
    }

    /**
     * Takes a byte, so an int argument needs a cast; it passes the value on to combineByte.
     */
    public static int mixInt(byte value, int acc, int multiplier) {
        return Hashing.combineByte(value, acc, multiplier);
    }

    /**
     * These factories return the exception without throwing it, so the caller must write throw in
     * front. newIllegalState and stateError build identical exceptions.
     */
    public static IllegalStateException newIllegalState(String message) {
        return new IllegalStateException(message);
    }

    public static NullPointerException nullException(String message) {
        return new NullPointerException(message);
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }

    /**
     * setCompositeHash, setKeyHash and updateKeyHash are three names for
     * ComposeBinder.setCompositeKeyHash. composer and applier keep their own positions, so
     * swapping them at a call site changes what is passed.
     */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeBinder.setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeBinder.setCompositeKeyHash(hash, composer, setter, applier);
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        ComposeBinder.setCompositeKeyHash(hash, composer, setter, applier);
    }

    /**
     * Passes the draw context and the saved size on to StringUtils3.restoreTransform; restore
     * below works on a DrawingContext directly.
     */
    public static void restoreTransform(vb drawContext, long previousSize) {
        StringUtils3.restoreTransform(drawContext, previousSize);
    }

    /** Writes a packed offset into the state. */
    public static void setValue(long packedValue, ValueHolder2 state) {
        // Each write wraps the packed offset in a new OffsetValue. Its equals compares only the
        // packed bits, so writing the same offset again gives a value equal to the one already
        // held.
        state.setValue(new OffsetValue(packedValue));
    }

    /** The device row of a series list. */
    public static void seriesDeviceItem(DeviceInfo device, boolean selected, Function1 onClick, boolean showDivider,
            Composer composer, int changed) {
        // Passes every argument, including the composer and the changed mask, to
        // DeviceUtils.deviceRow in the same order.
        DeviceUtils.deviceRow(device, selected, onClick, showDivider, composer, changed);
    }

    /** The end of withTransform: the canvas is restored and the draw size set back to the saved one. */
    public static void restore(DrawingContext context, long savedSize) {
        // The canvas is restored first and the size is set back afterwards. savedSize should be
        // the size read before the transform began; any other value leaves the draw size changed
        // after the restore.
        context.canvas().restore();
        context.setSize(savedSize);
    }
    /** The same five parts as a builder, for callers that append more (UpdateUiKt.checkRangeIndexes). */
    public static StringBuilder formatTwoInts(String a, int b, String c, int d, String e) {
        // For example, formatTwoInts("[", 3, ", ", 5, "]") returns a builder holding "[3, 5]",
        // which the caller can extend before calling toString.
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
