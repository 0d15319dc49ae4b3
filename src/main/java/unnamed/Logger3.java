// R8-merged class: static throw helpers (handed on to Errors) and small merged lambdas whose kind
// is kept with a mode field read by their users.
package unnamed;

public final class Logger3 implements EventSource {
    public final byte kind;
    public int mode;

    public Logger3(byte kind) {
        this.kind = kind;
    }

    /** As WorkSpec.LOGGER (the work-info mapping): the loaded work rows are what the observers read, as they are. */
    @Override
    public Object map(Object loaded) {
        return loaded;
    }

    public static void error(String message) {
        Errors.fail(message);
    }

    public static void fail() {
        Errors.illegalState();
    }

    /** Kotlin's first()/last() on an empty list. */
    public static void fail(String message) {
        Errors.noSuchElement(message);
    }

    /** retrofit's base-URL check: message + url. */
    public static void fail(Object url, String message) {
        Errors.illegalArgument(message + url);
    }

    /** require: prefix + value + suffix. */
    public static void raise(String prefix, Object value, String suffix) {
        Errors.illegalArgument(prefix + value + suffix);
    }

    /** FileProvider's path check: message + file. */
    public static void report(java.io.File file, String message) {
        Errors.illegalArgument(message + file);
    }

    public static void throwIndexError(String message) {
        Errors.indexOutOfBounds(message);
    }

    public static void throwNoSuchElement() {
        Errors.noSuchElement();
    }
}
