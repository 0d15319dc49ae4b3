// Tells whether a system bar is dark; kind 24 follows the configuration's night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * Maps a Resources object to whether its configuration is in night mode, for callers that pass it
 * through Function1.
 */
public final class BarStyleCallback implements Function1<Object, Object> {
    public final byte kind;

    public BarStyleCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Masking uiMode keeps only the night bits, so a "no" or undefined night setting both give
     * false; only UI_MODE_NIGHT_YES counts as dark.
     */
    public boolean isDark(Resources resources) {
        int nightMode = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public Object invoke(Object resources) {
        // The argument must be a Resources or the cast throws; the boolean comes back boxed.
        return isDark((Resources) resources);
    }
}
