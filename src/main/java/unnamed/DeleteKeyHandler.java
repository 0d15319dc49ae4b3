// Delete and forward-delete over an emoji: the whole emoji is removed at once (hands on to androidx
// EmojiCompat).
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

public final class DeleteKeyHandler {
    private DeleteKeyHandler() {
    }

    public static boolean handleDelete(Editable editable, KeyEvent event, boolean forward) {
        int keyCode = forward ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL;
        return EmojiCompat.handleOnKeyDown(editable, keyCode, event);
    }
}
