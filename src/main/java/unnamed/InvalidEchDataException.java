package unnamed;

/** The bytes given as an ECH configuration list are malformed. */
public final class InvalidEchDataException extends Exception {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
