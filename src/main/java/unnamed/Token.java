// Compose foundation stand-in: an Arrangement usable on either axis as the copied version card names it
// (SpacedArrangement implements it).
package unnamed;

public interface Token extends HorizontalArrangement, VerticalArrangement {
    /** The space between items: the same on either axis. */
    @Override
    default float spacing() {
        return HorizontalArrangement.super.spacing();
    }
}
