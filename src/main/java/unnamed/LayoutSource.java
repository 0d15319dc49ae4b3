// Compose foundation stand-in: the source of a list layout's measure inputs (its state).
package unnamed;

public interface LayoutSource {
}
