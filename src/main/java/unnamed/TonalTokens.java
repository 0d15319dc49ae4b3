// The Material 3 filled tonal button tokens the button code reads.
package unnamed;

public final class TonalTokens {
    public static final ColorKeyToken container = ColorKeyToken.SecondaryContainer;
    public static final ColorKeyToken label = ColorKeyToken.OnSecondaryContainer;
    public static final ColorKeyToken disabledContainer = ColorKeyToken.OnSurface;
    public static final ColorKeyToken disabledLabel = ColorKeyToken.OnSurface;
    /** Pressed elevation in dp. */
    public static final float pressedElevation = 0.0F;
    /** The CreationExtras key of the view model key (VIEW_MODEL_KEY), which the compiled code keeps in this class. */
    public static final Object viewModelKey = new Object();

    private TonalTokens() {
    }
}
