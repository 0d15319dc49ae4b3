// A fetched page as the merged suspend bodies read it, by part: primary (the items), secondary (the cursor of the
// next page), tertiary (whether more pages follow). A result type without some part leaves it null.
package unnamed;

public interface FetchResult {
    default Object getPrimary() {
        return null;
    }

    default Object getSecondary() {
        return null;
    }

    default Object getTertiary() {
        return null;
    }
}
