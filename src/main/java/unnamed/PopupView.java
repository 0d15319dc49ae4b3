// The view of a popup window (PopupLayout): added to the window manager with its layout params; it follows its
// owner view. The stand-in UI composes popups in place, so this view only keeps its parameters.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class PopupView extends FrameLayout {
    public final View ownerView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    public final int[] locationOnScreen = new int[2];
    public Object onDismissRequest;
    public WindowProperties properties;
    public String testTag;
    public DirectionMode layoutDirection;
    public PositionProvider positionProvider;

    public PopupView(Context context, View ownerView) {
        super(context);
        this.ownerView = ownerView;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void updateParameters(Object onDismissRequest, WindowProperties properties, String testTag,
            DirectionMode layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    /** Places the popup again; nothing is measured, so the position stays. */
    public void updatePosition() {
        ownerView.getLocationOnScreen(locationOnScreen);
    }

    /** Removes the popup from its window. */
    public void dismiss() {
        if (isAttachedToWindow()) {
            windowManager.removeViewImmediate(this);
        }
    }
}
