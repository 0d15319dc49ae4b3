package unnamed;

import android.view.KeyEvent;

/**
 * KeyInputModifierNode: a node that handles hardware key events (before and after its children).
 */
public interface KeyInputNode {
    boolean handleKeyEvent(KeyEvent keyEvent);

    boolean onPreKeyEvent(KeyEvent keyEvent);
}
