// Precondition failures of the text style code: b throws IllegalArgumentException with the message.
package unnamed;

public final class kn1 {
    private kn1() {
    }

    public static void b(String message) {
        throw new IllegalArgumentException(message);
    }
}
