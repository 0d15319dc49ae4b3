// The view that hosts a dialog's content in its own window (DialogWindowProvider): o is that window.
package unnamed;

import android.content.Context;
import android.view.Window;
import android.widget.FrameLayout;

public class bi0 extends FrameLayout {
    public Window o;

    public bi0(Context context, Window window) {
        super(context);
        this.o = window;
    }
}
