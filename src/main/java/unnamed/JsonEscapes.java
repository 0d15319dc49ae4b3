/*
 * Two static tables for JSON text, filled once when the class loads. escapeChars turns an escape
 * letter into the character it stands for, so escapeChars['n'] is 10. charTypes gives each
 * character code below 126 a class number.
 */
package unnamed;

public final class JsonEscapes {

    public static final char[] escapeChars = new char[117];
    public static final byte[] charTypes = new byte[126];

    // maps an escape letter to the character it stands for; 'u' escapes are not stored
    public static void putEscape(int ch, char escapeChar) {
        if (escapeChar != 'u') {
            escapeChars[escapeChar] = (char) ch;
        }
    }

    static {
        int i;
        for (i = 0; i < 32; i++) {
            putEscape(i, 'u');
        }
        putEscape(8, 'b');
        putEscape(9, 't');
        putEscape(10, 'n');
        putEscape(12, 'f');
        putEscape(13, 'r');
        putEscape(47, '/');
        putEscape(34, '"');
        putEscape(92, '\\');
        byte[] escapes = charTypes;
        for (i = 0; i < 33; i++) {
            // Codes 0 to 32 all start at 127. The whitespace entries set after this loop then
            // override 9, 10, 13 and 32, so this loop must run first.
            escapes[i] = 127;
        }
        escapes[9] = 3;
        escapes[10] = 3;
        escapes[13] = 3;
        escapes[32] = 3;
        escapes[44] = 4;
        escapes[58] = 5;
        escapes[123] = 6;
        escapes[125] = 7;
        escapes[91] = 8;
        escapes[93] = 9;
        escapes[34] = 1;
        escapes[92] = 2;
    }
}
