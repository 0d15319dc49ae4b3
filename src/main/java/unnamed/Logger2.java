// R8-merged class: static throw helpers (handed on to Errors) and non-throwing log helpers (the
// callers go on after them), and lambdas chosen by kind: kind 1 is the spacing arrangement's
// alignment (start: offset 0 within the free size), kind 16 the shared logger.
package unnamed;

import android.util.Log;
import kotlin.jvm.functions.Function2;

public final class Logger2 implements Function2 {
    /**
     * One tag is shared by every log helper below, so all their lines can be filtered together.
     */
    private static final String TAG = "FusionUpdater";
    public final byte kind;

    public Logger2(byte kind) {
        this.kind = kind;
    }

    /** Kind 1: (size, layoutDirection) -> offset of the content inside the free space. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // Always 0 for any size or direction, so content sits at the start of the free space. kind
        // is not read here, so every instance gives the same answer.
        return 0;
    }

    // --- throwing helpers ---

    public static void fail(String message) {
        // fail, error and abort all make the same Errors.fail call, so choosing one over another
        // changes nothing.
        Errors.fail(message);
    }

    public static void error(String message) {
        Errors.fail(message);
    }

    public static void abort(String message) {
        Errors.fail(message);
    }

    /**
     * stateError goes to Errors.stateError, which is a different entry from the
     * Errors.illegalState used just below.
     */
    public static void stateError(String message) {
        Errors.stateError(message);
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    /**
     * This is the variant with no message; r below makes the same call as illegalState(message).
     */
    public static void throwIllegalState() {
        Errors.illegalState();
    }

    public static void r(String message) {
        Errors.illegalState(message);
    }

    public static void failCheck(String message) {
        Errors.checkFailed(message);
    }

    /**
     * illegalArgument(String), o, throwIllegalArgument and failArgument all make the same call
     * with the message unchanged.
     */
    public static void illegalArgument(String message) {
        Errors.illegalArgument(message);
    }

    public static void o(String message) {
        Errors.illegalArgument(message);
    }

    public static void throwIllegalArgument(String message) {
        Errors.illegalArgument(message);
    }

    public static void failArgument(String message) {
        Errors.illegalArgument(message);
    }

    /** require(value >= 0): "message" + value. */
    public static void illegalArgument(int value, int unused, String message) {
        // The value is appended directly after the message, so the message must carry its own
        // separator. For example, "size < 0: " with -3 gives "size < 0: -3". The unused parameter
        // is never read.
        Errors.illegalArgument(message + value);
    }

    public static void unsupported() {
        Errors.unsupported();
    }

    public static void unsupported(String message) {
        Errors.unsupported(message);
    }

    public static void unreachable() {
        Errors.unreachable();
    }

    /**
     * These four names all make the same Errors.noWhenBranchMatched call.
     */
    public static void unexpectedBranch() {
        Errors.noWhenBranchMatched();
    }

    public static void unexpectedCase() {
        Errors.noWhenBranchMatched();
    }

    public static void noWhenBranch() {
        Errors.noWhenBranchMatched();
    }

    public static void throwNoWhenBranch() {
        Errors.noWhenBranchMatched();
    }

    public static void indexOutOfBounds(String message) {
        Errors.indexOutOfBounds(message);
    }

    public static void throwIndexOutOfBounds(String message) {
        Errors.indexOutOfBounds(message);
    }

    /**
     * unknownField and the four names after it all pass the index straight to Errors.unknownField.
     */
    public static void unknownField(int index) {
        Errors.unknownField(index);
    }

    public static void throwUnknownField(int index) {
        Errors.unknownField(index);
    }

    public static void unknownIndex(int index) {
        Errors.unknownField(index);
    }

    public static void throwUnknownIndex(int index) {
        Errors.unknownField(index);
    }

    public static void failUnknownIndex(int index) {
        Errors.unknownField(index);
    }

    /** A ConcurrentModificationException (the list changed under an iterator). */
    public static void f() {
        // Unlike the helpers above, this throws directly rather than through Errors.
        throw new java.util.ConcurrentModificationException();
    }

    // --- logging helpers: the caller goes on (its comments say it logs and returns) ---

    public static void warn(String message) {
        // warn, log, report and reportMisuse write at warning level and do not throw, so the
        // caller carries on after them.
        Log.w(TAG, message);
    }

    /** Marks the start of a refresh run in the log. */
    public static void log() {
        // Writes the fixed word "refresh" through log(String).
        log("refresh");
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void report(String message) {
        Log.w(TAG, message);
    }

    public static void reportMisuse(String message) {
        Log.w(TAG, message);
    }

    /**
     * From here on the helpers write at error level; the methods with no arguments use fixed
     * texts.
     */
    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError() {
        Log.e(TAG, "Unexpected value");
    }

    public static void logUnexpected() {
        Log.e(TAG, "Unexpected branch");
    }

    public static void reportUnexpected() {
        Log.e(TAG, "Unexpected branch");
    }

    public static void reportInvalidState() {
        Log.e(TAG, "Invalid state");
    }

    public static void noMatch() {
        Log.e(TAG, "No matching branch");
    }

    public static void flush() {
        Log.e(TAG, "Unexpected notification");
    }

    /**
     * The index follows the fixed text, so 7 gives "Unknown index 7".
     */
    public static void logUnknown(int index) {
        Log.e(TAG, "Unknown index " + index);
    }

    public static void reportUnknownIndex(int index) {
        Log.e(TAG, "Unknown index " + index);
    }
}
