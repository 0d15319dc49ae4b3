// The message of a JSON decoding error (kotlinx JsonDecodingException's text): the offset when known (>= 0), the
// message, then the path, the input and a hint when given.
package unnamed;

public final class ErrorFormatter {
    private ErrorFormatter() {
    }

    public static String format(int offset, String message, Object path, Object input, Object hint) {
        StringBuilder text = new StringBuilder();
        if (offset >= 0) {
            text.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        text.append(message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }
}
