// The brand an account, a download or a stored record belongs to, under the constant names
// COLOROS / FLYME: the same values as Brand (Brand implements this type).
package unnamed;

public interface AccountToken {
    Brand COLOROS = Brand.ColorOS;
    Brand FLYME = Brand.Flyme;

    String name();

    int ordinal();
}
