/*
 * Size and time limits where only the minimum time, maximum time and minimum ratio must be
 * supplied. The rest have defaults, e.g. a packed size of 48 by 48.
 */
package unnamed;

public interface SizeConfig {
    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    long getMinTime();

    long getMaxTime();

    default float getMinSize() {
        return 0.0f;
    }

    float getMinRatio();

    default float getBorderWidth() {
        return 2.0f;
    }

    default float getCornerRadius() {
        return 16.0f;
    }

    default long getDefaultSize() {
        return SharedHelpers.packSize(48.0f, 48.0f);
    }
}
