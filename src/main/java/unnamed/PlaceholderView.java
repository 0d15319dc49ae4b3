/*
 * A ViewGroup that takes up no space and never lays out. It creates one HostView child, adds it to
 * itself and to both lists, sets state to 1, and tags itself with hide_in_inspector_tag.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.quavolin.fusionupdater.R;

import java.util.ArrayList;

public final class PlaceholderView extends ViewGroup {
    public final byte kind;



    public final ArrayList items;
    public final ArrayList itemViews;
    public final AnimatedView policy;
    public int state;

    // ==================== 构造器 ====================

    public PlaceholderView(Context context) {
        super(context);
        this.kind = 5;
        this.items = new ArrayList();
        this.itemViews = new ArrayList();
        this.policy = new AnimatedView((byte) 12);
        // Lets the child draw outside this view's bounds, which is needed because this view
        // measures as zero by zero.
        setClipChildren(false);
        HostView view = new HostView(context);
        addView(view);
        this.items.add(view);
        this.itemViews.add(view);
        this.state = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int width, int height) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Left empty, so layout requests from this view or from its child stop here and never reach
     * the parent.
     */
    @Override
    public final void requestLayout() {
    }
}
