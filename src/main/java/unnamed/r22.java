package unnamed;

import java.util.Locale;

/**
 * Locale of the text intl API: wraps a platform Locale (b).
 */
public final class r22 {
    public final Locale b;

    public r22(Locale locale) {
        this.b = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r22 && ((r22) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return b.toLanguageTag();
    }
}
