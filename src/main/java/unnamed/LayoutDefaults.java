package unnamed;

import android.view.ViewGroup;

/**
 * Layout odds and ends without a home of their own: the layout params an activity's compose view
 * is set with (ComponentActivity's default: wrap content), the default FlowRow overflow, the
 * sentinel that marks a hidden state value, and the Layout composable's marker int.
 */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /** FlowRowOverflow.Clip. */
    public static final LayoutDefaults instance = new LayoutDefaults();
    public static final Object hiddenMarker = new Object();
    public static final int marker = 0;

    private LayoutDefaults() {
    }
}
