package unnamed;

import android.os.LocaleList;

/**
 * Holder of a platform LocaleList (b).
 */
public final class u22 {
    public final LocaleList b;

    public u22(LocaleList localeList) {
        this.b = localeList;
    }
}
