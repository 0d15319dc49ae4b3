package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * Reads tokens of a JSON string: source is the text, position the index of the next character.
 * nextToken returns the token code at position (10 at the end of the input).
 */
public class TokenReader {
    public static final byte TC_STRING = 1;
    public static final byte TC_COMMA = 4;
    public static final byte TC_COLON = 5;
    public static final byte TC_BEGIN_OBJ = 6;
    public static final byte TC_END_OBJ = 7;
    public static final byte TC_BEGIN_LIST = 8;
    public static final byte TC_END_LIST = 9;
    public static final byte TC_EOF = 10;
    public static final byte TC_OTHER = 0;

    public final Object source;
    public int position;

    public TokenReader(String source) {
        this.source = source;
    }

    public byte nextToken() {
        String text = (String) source;
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        if (position >= text.length()) {
            return TC_EOF;
        }
        char c = text.charAt(position++);
        switch (c) {
            case '"':
                return TC_STRING;
            case ',':
                return TC_COMMA;
            case ':':
                return TC_COLON;
            case '{':
                return TC_BEGIN_OBJ;
            case '}':
                return TC_END_OBJ;
            case '[':
                return TC_BEGIN_LIST;
            case ']':
                return TC_END_LIST;
            default:
                return TC_OTHER;
        }
    }

    /** Throws a SerializationException for the input at position; hint, if given, is appended. */
    public static void fail(TokenReader reader, String message, int positionOffset, String hint, int defaults) {
        int at = reader.position - positionOffset;
        StringBuilder text = new StringBuilder("Unexpected JSON token at offset ").append(at).append(": ").append(message);
        if (hint != null && !hint.isEmpty()) {
            text.append('\n').append(hint);
        }
        text.append("\nJSON input: ").append((String) reader.source);
        throw new SerializationException(text.toString());
    }
}
