// Compose foundation stand-in: the alignment input of a list layout's measure.
package unnamed;

public interface LayoutAlignment {
}
