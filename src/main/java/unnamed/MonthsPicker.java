package unnamed;

/**
 * Progress indicator dimensions in dp: the track's stop indicator size (DefaultHeaderHeight) and
 * the gap between indicator and track (MinWidth).
 */
public final class MonthsPicker {
    public static final float DefaultHeaderHeight = 4.0f;
    public static final float MinWidth = 4.0f;

    private MonthsPicker() {
    }
}
