// The Material 3 filled button tokens the button code reads: its colour roles, disabled opacities, pressed
// elevation and the Dp-to-vector converter for animating the elevation.
package unnamed;

public final class FilledButtonTokens {
    public static final ColorKeyToken containerColor = ColorKeyToken.Primary;
    public static final ColorKeyToken labelColor = ColorKeyToken.OnPrimary;
    public static final ColorKeyToken disabledContainerColor = ColorKeyToken.OnSurface;
    public static final float disabledContainerOpacity = 0.12F;
    public static final ColorKeyToken disabledLabelColor = ColorKeyToken.OnSurface;
    public static final float disabledLabelOpacity = 0.38F;
    /** Pressed elevation in dp. */
    public static final float pressedElevation = 0.0F;
    public static final FunctionPair dpConverter = new FunctionPair(new ConverterLambda(0, (byte) 2),
            new ConverterLambda(0, (byte) 3));

    private FilledButtonTokens() {
    }
}
