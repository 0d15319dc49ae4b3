// Insets impl backed by the platform WindowInsets (androidx WindowInsetsCompat.Impl20 copy).
// comparedState is the extra state two impls must share to be equal.
package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.util.Objects;

/**
 * Answers each query by reading platformInsets directly and converting platform values to androidx
 * Insets; insetBy builds a new holder instead of changing this one.
 */
public abstract class InsetsImpl extends InsetsCompat {
    public final WindowInsets platformInsets;
    /**
     * Starts null; nothing in this class sets it. statesEqual is the comparison offered for it.
     */
    public Object comparedState;

    public InsetsImpl(InsetsHolder holder, WindowInsets platformInsets) {
        super(holder);
        this.platformInsets = platformInsets;
    }

    public static boolean statesEqual(Object first, Object second) {
        // Objects.equals gives true when both are null and false when only one is null; otherwise
        // it returns first.equals(second).
        return Objects.equals(first, second);
    }

    public InsetsHolder consumeDisplayCutout() {
        // Returns the inherited holder as is, without building new insets.
        return this.insets;
    }

    @Override
    public Insets getSystemWindowInsets() {
        // Insets.of takes left, top, right, bottom, so the four platform values are read in that
        // same order.
        return Insets.of(platformInsets.getSystemWindowInsetLeft(), platformInsets.getSystemWindowInsetTop(),
                platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
    }

    @Override
    public Insets getStableInsets() {
        return Insets.of(platformInsets.getStableInsetLeft(), platformInsets.getStableInsetTop(),
                platformInsets.getStableInsetRight(), platformInsets.getStableInsetBottom());
    }

    @Override
    public Insets getInsetsForType(int typeMask) {
        // typeMask is a WindowInsets.Type bitmask. The platform result is converted with
        // toCompatInsets, so callers get androidx Insets like the other getters.
        return Insets.toCompatInsets(platformInsets.getInsets(typeMask));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(typeMask);
    }

    @Override
    public boolean isRound() {
        return platformInsets.isRound();
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public InsetsHolder insetBy(int left, int top, int right, int bottom) {
        // The view argument is null because create does not use it. create throws only if inset
        // returns null, and this impl's platformInsets stays unchanged.
        return InsetsHolder.create(null, platformInsets.inset(left, top, right, bottom));
    }
}
