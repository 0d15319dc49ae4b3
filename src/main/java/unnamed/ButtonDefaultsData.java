package unnamed;

/**
 * ButtonDefaults paddings: contentPadding (24 dp horizontal, 8 dp vertical) and textPadding of
 * TextButton (12 dp horizontal, 8 dp vertical).
 */
public final class ButtonDefaultsData {
    public static final PaddingValues contentPadding = new PaddingValues(24.0f, 8.0f, 24.0f, 8.0f);
    public static final PaddingValues textPadding = new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f);

    private ButtonDefaultsData() {
    }
}
