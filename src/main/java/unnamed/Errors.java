// The app's throw helpers (R8 outlines Kotlin's error(), require(), check() and the
// NoWhenBranchMatched / unknown-field throws into static calls); each one always throws.
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

public final class Errors {
    private Errors() {
    }

    /** Kotlin's error(message) and a failed check: IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }

    public static void stateError(String message) {
        throw new IllegalStateException(message);
    }

    public static void messageError(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require(): IllegalArgumentException. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String prefix, int first, String middle, int second, String suffix) {
        throw new IllegalArgumentException(prefix + first + middle + second + suffix);
    }

    /** Throws IllegalStateException with the message and the scope that caused it. */
    public static void illegalStateFor(Object subject, String message) {
        throw new IllegalStateException(message + subject);
    }

    /** Throws IllegalStateException with the parts joined into one message. */
    public static void illegalStateJoined(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    /** An IOException thrown without a throws clause, as Kotlin code does. */
    public static void io(String message) {
        sneakyThrow(new IOException(message));
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A serializer met an element index it does not know. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** A collect that should never return did return. */
    public static void collectReturned() {
        throw new IllegalStateException("Flow collection returned unexpectedly");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
