// The brand a view model serves, as the Flyme view model names it: the values of Brand (Brand
// implements this type).
package unnamed;

public interface ConfigSource {
    Brand COLOROS = Brand.ColorOS;
    Brand FLYME = Brand.Flyme;

    String name();

    int ordinal();
}
