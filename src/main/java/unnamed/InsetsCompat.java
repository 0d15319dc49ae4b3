/*
 * Base window-insets implementation whose queries mostly return neutral defaults: Insets.NONE,
 * empty rectangle lists, a null cutout, not consumed, not round and every type visible, while its
 * setters and apply hooks do nothing. The three holder getters return the InsetsHolder given to
 * the constructor. A static CONSUMED holder is built once at class load and handed back by insetBy
 * whatever the arguments. Subclasses that override the queries get equals and hashCode based on
 * those values.
 */
package unnamed;
import androidx.core.graphics.Insets;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    public static final InsetsHolder CONSUMED;
    public final InsetsHolder insets;

    static {
        // Picks the builder for the highest level the running SDK reaches, e.g. SDK 34 selects
        // Api34Impl and SDK 30 falls to BaseImpl, then follows impl through the built holder down
        // to its system insets.
        int sdkInt = Build.VERSION.SDK_INT;
        CONSUMED = (sdkInt >= 36 ? new EmptyInsetsModifier() : sdkInt >= 35 ? new Api35Impl() : sdkInt >= 34 ? new Api34Impl() : sdkInt >= 31 ? new Api31Impl() : new BaseImpl()).build().impl
                .getInsets().impl.getInsetsIgnoringVisibility().impl.getSystemInsets();
    }

    public InsetsCompat(InsetsHolder insetsHolder) {
        this.insets = insetsHolder;
    }

    public InsetsHolder getInsets() {
        return this.insets;
    }

    public InsetsHolder getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public InsetsHolder getSystemInsets() {
        return this.insets;
    }

    public void applyToView(View view) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        // Compares through overridable getters rather than the held insets, so two plain instances
        // with different holders are equal.
        return isConsumed() == insetsCompat.isConsumed() && isRound() == insetsCompat.isRound() && Objects.equals(getStableInsets(), insetsCompat.getStableInsets()) && Objects.equals(getSystemWindowInsets(), insetsCompat.getSystemWindowInsets()) && Objects.equals(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    public List<Rect> getBoundingRects(int i) {
        return Collections.emptyList();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public List<Rect> getOverlayRects(int i) {
        return Collections.emptyList();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values equals compares, keeping the two consistent.
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getStableInsets(), getSystemWindowInsets(), getDisplayCutout());
    }

    public Insets getInsetsForType(int i) {
        return Insets.NONE;
    }

    public Insets getMaxInsets(int i) {
        // For a mask with bit 8 set, such as 9, it logs and returns null instead of Insets.NONE,
        // so callers must handle null.
        if ((8 & i) != 0) {
            Logger2.warn("Unable to query the maximum insets for IME");
            return null;
        }
        return Insets.NONE;
    }

    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return Insets.NONE;
    }

    public void onApplyToView(View view) {
    }

    public void clearCaches() {
    }

    public InsetsHolder insetBy(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void setTypeMask(int i) {
    }

    public void applyDisplayCutout(DisplayCutoutCompat cutout) {
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setConsumedInsets(InsetsHolder insetsHolder) {
    }

    public void setMaxInsetsArray(Insets[] insetsArr) {
    }

    public void setOverlayRects(Rect[][] rectArr) {
    }
}
