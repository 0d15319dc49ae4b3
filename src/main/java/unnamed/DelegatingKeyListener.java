/*
 * Forwards every KeyListener call to the wrapped listener except onKeyDown. onKeyDown first gives
 * the delete and forward-delete keys to DeleteKeyHandler.handleDelete, with the last argument
 * false for the delete key and true for forward delete. Keys it does not handle fall through to
 * the delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener keyListener) {
        this.delegate = keyListener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        // 67 is the delete key, 112 the forward delete key.
        if (keyCode == 67 ? DeleteKeyHandler.handleDelete(editable, keyEvent, false) : keyCode == 112 ? DeleteKeyHandler.handleDelete(editable, keyEvent, true) : false) {
            // Once the handler consumes the key, meta-key state is adjusted as after a normal
            // keypress, and the delegate never sees the event.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else if (this.delegate.onKeyDown(view, editable, keyCode, keyEvent)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
