package unnamed;

import java.util.List;

/**
 * LocaleList of the text intl API: the r22 locales in preference order (b).
 */
public final class s22 {
    public final List b;

    public s22(List locales) {
        this.b = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s22 && ((s22) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public String toString() {
        return "LocaleList(localeList=" + b + ")";
    }
}
