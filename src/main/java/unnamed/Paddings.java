// Default paddings the app's composables take when the caller gives none: defaultInsets, the content padding of the
// terms text (UpdateComposable's agreement branch), none on any side.
package unnamed;

public final class Paddings {
    public static final PaddingValues defaultInsets = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);

    private Paddings() {
    }
}
