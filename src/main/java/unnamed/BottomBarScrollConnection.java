// The home screen's nested-scroll connection: it records each page's scroll offset (pageKey -> offset), collapses
// the top bar once the page is scrolled, and in portrait hides the bottom bar while scrolling down by more than the
// threshold and shows it again when scrolling up.
package unnamed;

import java.util.Map;

import androidx.compose.runtime.State;

public final class BottomBarScrollConnection {
    public final Object scrollOffsets;
    public final boolean landscape;
    public final float threshold;
    public final State pageKey;
    public final StateCell topBarCollapsed;
    public final StateCell bottomBarHidden;

    public BottomBarScrollConnection(Object scrollOffsets, boolean landscape, float threshold, State pageKey,
            StateCell topBarCollapsed, StateCell bottomBarHidden) {
        this.scrollOffsets = scrollOffsets;
        this.landscape = landscape;
        this.threshold = threshold;
        this.pageKey = pageKey;
        this.topBarCollapsed = topBarCollapsed;
        this.bottomBarHidden = bottomBarHidden;
    }

    /**
     * Called before a scroll of available (x high, y low, in pixels) is consumed: nothing is consumed (0 returned).
     * A negative y scrolls the content up (the page moves towards its end).
     */
    @SuppressWarnings("unchecked")
    public long onPreScroll(long available, int source) {
        float dy = Float.intBitsToFloat((int) (available & 0xffffffffL));
        Object key = pageKey.getValue();
        if (scrollOffsets instanceof Map) {
            Map<Object, Object> offsets = (Map<Object, Object>) scrollOffsets;
            Object previous = offsets.get(key);
            float offset = Math.max(0.0F, (previous instanceof Float ? (Float) previous : 0.0F) - dy);
            offsets.put(key, offset);
            topBarCollapsed.setValue(offset > 0.0F);
        }
        if (!landscape) {
            if (dy < -threshold) {
                bottomBarHidden.setValue(Boolean.TRUE);
            } else if (dy > threshold) {
                bottomBarHidden.setValue(Boolean.FALSE);
            }
        }
        return 0L;
    }
}
