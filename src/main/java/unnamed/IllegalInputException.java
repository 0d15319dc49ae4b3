/*
 * Argument exception for rejected input, with an optional cause kept for chaining.
 */
package unnamed;

public class IllegalInputException extends IllegalArgumentException {
    public IllegalInputException(String str) {
        super(str);
    }

    public IllegalInputException(String str, Throwable th) {
        super(str, th);
    }
}
