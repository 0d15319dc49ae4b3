/*
 * Adds display cutout support to InsetsImpl over platform WindowInsets. Two objects are equal when
 * both are of this type, their platform insets are equal and statesEqual accepts their compared
 * states. The hash uses only the platform insets, so equal objects hash alike. Consuming the
 * cutout wraps the platform's consumed insets in a new holder. The cutout getter wraps a non-null
 * platform cutout in DisplayCutoutCompat and returns null otherwise.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class WindowInsetsWithCutout extends InsetsImpl {
    public WindowInsetsWithCutout(
            final InsetsHolder holder,
            final WindowInsets platformInsets
    ) {
        super(holder, platformInsets);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof WindowInsetsWithCutout)) return false;

        final InsetsImpl otherInsets =
                (WindowInsetsWithCutout) other;

        return Objects.equals(this.platformInsets, otherInsets.platformInsets)
                && Objects.equals(null, null)
                && InsetsImpl.statesEqual(this.comparedState, otherInsets.comparedState);
    }

    @Override
    public int hashCode() {
        // Only the platform insets are hashed; objects that differ only in compared state share a
        // hash, which equals still tells apart.
        return this.platformInsets.hashCode();
    }

    @Override
    public InsetsHolder consumeDisplayCutout() {
        return InsetsHolder.create(
                null,
                this.platformInsets.consumeDisplayCutout()
        );
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        final DisplayCutout cutout = this.platformInsets.getDisplayCutout();

        return cutout == null ? null : new DisplayCutoutCompat(cutout);
    }
}
