// Compose UI stand-in (obfuscated name): AndroidComposeView as the copied owner code sees it; HostView extends it.
// Statics: the system-property change callback (e0, via SystemProperties b0/c0) and the views to invalidate (d0).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.unit.LayoutDirection;
import java.lang.reflect.Method;

public abstract class i3 extends View implements fl2, ComposeView {
    public static Runnable e0;
    public static Class b0;
    public static Method c0;
    public static final bb2 d0 = new bb2(16);

    /** The holder of embedded Android views (AndroidViewsHandler), none in the stand-in. */
    public ViewGroup i9j0;
    /** Whether the window has focus. */
    public final StateCell u = new StateCell(Boolean.FALSE);
    /** The last hover/scroll event, its time, and the action that re-sends it. */
    public MotionEvent D;
    public long E;
    public final Runnable L = () -> {
    };
    /** Pending hover-exit work (b = run it). */
    public final Pending R = new Pending();
    private final hl2 snapshotObserver = new hl2();
    private final FocusController focusOwner = new FocusController();
    private final SemanticsOwner semanticsOwner = new SemanticsOwner(null);

    protected i3(Context context) {
        super(context);
    }

    public Configuration getConfiguration() {
        return getResources().getConfiguration();
    }

    public DensityScope getDensity() {
        return DeviceUtils.densityOf(getContext());
    }

    public LayoutDirection getLayoutDirection_2() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    public Object getFocusOwner() {
        return focusOwner;
    }

    public hl2 getSnapshotObserver() {
        return snapshotObserver;
    }

    /** The root layout node (none: the stand-in's content lives in ComposeHostView). */
    public hv1 getRoot() {
        return null;
    }

    /** The semantics owner (b = its root node): no semantics tree here, so the root is null. */
    public SemanticsOwner getSemanticsOwner() {
        return semanticsOwner;
    }

    /** measureAndLayout(sendPointerUpdate): nothing is measured. */
    public void t(boolean sendPointerUpdate) {
    }

    /** Deferred work of the view (b = run it now). */
    public static final class Pending {
        public void b() {
        }
    }
}
