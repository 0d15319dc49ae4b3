// Compose foundation stand-in: the element carrying a list layout's measure inputs (source, alignment, orientation).
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Bundles a list layout's source, alignment and orientation as a modifier element. Its equality
 * tracks the object identity of the source and the alignment.
 */
public final class LayoutModifierElement implements Modifier.Element {
    public final LayoutSource source;
    public final LayoutAlignment alignment;
    public final Orientation orientation;

    public LayoutModifierElement(LayoutSource source, LayoutAlignment alignment, Orientation orientation) {
        this.source = source;
        this.alignment = alignment;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LayoutModifierElement)) {
            return false;
        }
        LayoutModifierElement that = (LayoutModifierElement) other;
        // Source and alignment match only when they are the same instance. Orientation is an enum,
        // so == compares its value.
        return that.source == source && that.alignment == alignment && that.orientation == orientation;
    }

    @Override
    public int hashCode() {
        // Uses identity hashes for source and alignment to stay consistent with the reference
        // comparison in equals.
        return (System.identityHashCode(source) * 31 + System.identityHashCode(alignment)) * 31 + orientation.hashCode();
    }
}
