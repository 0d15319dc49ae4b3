package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Errors raised by generated deserializers. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** The decoder returned an element index the descriptor does not have. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }
}
