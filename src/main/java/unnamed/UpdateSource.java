package unnamed;

/**
 * The source a platform dialog or a refresh is for: one of the brands (Brand implements this
 * type), and, under this name too, the in-app open mode the dialogs use.
 */
public interface UpdateSource {
    Brand ColorOS = Brand.ColorOS;
    Brand Flyme = Brand.Flyme;
    OpenMode InApp = OpenMode.InApp;

    String name();

    int ordinal();
}
