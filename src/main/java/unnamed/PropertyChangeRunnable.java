// Runs when system properties change (for example the debug layout-bounds switch): every attached
// compose host view registered in the shared list is redrawn.
package unnamed;

import android.view.View;

public final class PropertyChangeRunnable implements Runnable {
    public final byte kind;

    public PropertyChangeRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        bb2 views = i3.d0;
        synchronized (views) {
            Object[] content = (Object[]) views.b;
            for (int i = 0; i < views.c; i++) {
                ((View) content[i]).invalidate();
            }
        }
    }
}
