// The keyboard keys the focus and text editing code checks (Key): a key is the Android key code in the high 32
// bits of a long. The *_ALT keys are the number-pad equivalents.
package unnamed;

import android.view.KeyEvent;

/**
 * All constants are computed by key when the class is initialised, so each holds the Android key
 * code shifted into the high 32 bits, with the low 32 bits zero.
 */
public final class KeyCodes {
    public static final long BACK = key(KeyEvent.KEYCODE_BACK);
    public static final long DIRECTION_CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long DIRECTION_DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long DIRECTION_LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long DIRECTION_RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long DIRECTION_UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long ENTER = key(KeyEvent.KEYCODE_ENTER);
    public static final long ESCAPE = key(KeyEvent.KEYCODE_ESCAPE);
    public static final long NAVIGATE_NEXT = key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long NAVIGATE_PREVIOUS = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long TAB = key(KeyEvent.KEYCODE_TAB);
    /**
     * UP, DOWN, LEFT, RIGHT and CENTER hold exactly the same values as the matching DIRECTION_*
     * constants, so either name matches the same key.
     */
    public static final long UP = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    /**
     * The number-pad keys are separate values from the main keys; code that should accept both
     * must compare against both.
     */
    public static final long UP_ALT = key(KeyEvent.KEYCODE_NUMPAD_8);
    public static final long DOWN_ALT = key(KeyEvent.KEYCODE_NUMPAD_2);
    public static final long LEFT_ALT = key(KeyEvent.KEYCODE_NUMPAD_4);
    public static final long RIGHT_ALT = key(KeyEvent.KEYCODE_NUMPAD_6);
    public static final long HOME = key(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long HOME_ALT = key(KeyEvent.KEYCODE_NUMPAD_7);
    public static final long END = key(KeyEvent.KEYCODE_MOVE_END);
    public static final long END_ALT = key(KeyEvent.KEYCODE_NUMPAD_1);
    public static final long PAGE_UP_ALT = key(KeyEvent.KEYCODE_NUMPAD_9);
    public static final long PAGE_DOWN_ALT = key(KeyEvent.KEYCODE_NUMPAD_3);
    public static final long INSERT = key(KeyEvent.KEYCODE_INSERT);
    public static final long INSERT_ALT = key(KeyEvent.KEYCODE_NUMPAD_0);
    /**
     * ENTER_ALT has the same value as NUMPAD_ENTER.
     */
    public static final long ENTER_ALT = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    /**
     * DELETE is the forward-delete key, while BACKSPACE uses the code Android names DEL.
     */
    public static final long DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long BACKSPACE = key(KeyEvent.KEYCODE_DEL);
    public static final long BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH);
    public static final long COPY = key(KeyEvent.KEYCODE_COPY);
    public static final long CUT = key(KeyEvent.KEYCODE_CUT);
    public static final long PASTE = key(KeyEvent.KEYCODE_PASTE);
    public static final long A = key(KeyEvent.KEYCODE_A);
    public static final long C = key(KeyEvent.KEYCODE_C);
    public static final long H = key(KeyEvent.KEYCODE_H);
    public static final long V = key(KeyEvent.KEYCODE_V);
    public static final long X = key(KeyEvent.KEYCODE_X);
    public static final long Y = key(KeyEvent.KEYCODE_Y);
    public static final long Z = key(KeyEvent.KEYCODE_Z);

    private KeyCodes() {
    }

    /**
     * The cast to long must come before the shift. Java masks an int shift distance to five bits,
     * so shifting an int by 32 would leave the value unchanged. Example: KEYCODE_ENTER, 66,
     * becomes 66 × 4294967296 = 283467841536.
     */
    public static long key(int nativeKeyCode) {
        return (long) nativeKeyCode << 32;
    }

    /**
     * matches and same both compare the packed values with plain equality, so they always give the
     * same answer.
     */
    public static boolean matches(long key, long other) {
        return key == other;
    }

    public static boolean same(long key, long other) {
        return key == other;
    }
}
