// Compose foundation stand-in: an Arrangement usable on either axis as the copied version card names it
// (SpacedArrangement implements it).
package unnamed;

public interface Token extends HorizontalArrangement, VerticalArrangement {
}
