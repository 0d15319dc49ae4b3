/*
 * Immutable pair of a version list and an optional warning, compared and hashed by value.
 */
package unnamed;

import java.util.List;

public final class CatalogFetchResult {

    public final List versions;
    public final String warning;

    public CatalogFetchResult(List versions, String warning) {
        this.versions = versions;
        this.warning = warning;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogFetchResult that)) return false;
        // versions must not be null, because equals and hashCode call it directly; warning may be
        // null.
        return versions.equals(that.versions) && StringUtils3.safeEquals(warning, that.warning);
    }

    @Override
    public int hashCode() {
        int result = versions.hashCode();
        // With a null warning the hash is just versions.hashCode() multiplied by 31.
        result = result * 31 + (warning == null ? 0 : warning.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CatalogFetchResult(versions=" + versions + ", warning=" + warning + ")";
    }
}
