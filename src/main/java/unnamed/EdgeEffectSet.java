// The Android edge effects of an overscroll (one glow/stretch and one retract effect per edge), made on first use.
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class EdgeEffectSet {
    public final Context context;
    public EdgeEffect leftEffect;
    public EdgeEffect topEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftRetractEffect;
    public EdgeEffect topRetractEffect;
    public EdgeEffect rightRetractEffect;
    public EdgeEffect bottomRetractEffect;

    public EdgeEffectSet(Context context) {
        this.context = context;
    }

    /** A new edge effect for the axis. */
    public EdgeEffect createEdgeEffect(Object axis) {
        return new EdgeEffect(context);
    }

    public EdgeEffect getOrCreateLeftEffect() {
        if (leftEffect == null) {
            leftEffect = createEdgeEffect(null);
        }
        return leftEffect;
    }

    public EdgeEffect getOrCreateTopEffect() {
        if (topEffect == null) {
            topEffect = createEdgeEffect(null);
        }
        return topEffect;
    }

    public EdgeEffect getOrCreateRightEffect() {
        if (rightEffect == null) {
            rightEffect = createEdgeEffect(null);
        }
        return rightEffect;
    }

    public EdgeEffect getOrCreateBottomEffect() {
        if (bottomEffect == null) {
            bottomEffect = createEdgeEffect(null);
        }
        return bottomEffect;
    }

    /** Whether the effect exists and is still animating. */
    public static boolean isAnimating(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    /** Whether the effect exists and is stretched (pulled) now. */
    public static boolean isStretched(EdgeEffect effect) {
        return effect != null && android.os.Build.VERSION.SDK_INT >= 31 && effect.getDistance() != 0.0F;
    }
}
