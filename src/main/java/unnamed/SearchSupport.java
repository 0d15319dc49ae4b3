// The device list's search support: the search bar's configuration (its text, its callbacks and whether it is
// expanded) and the separator characters that a keyword match may ignore in model names.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchSupport {
    private SearchSupport() {
    }

    /** Spaces, dashes, underscores, dots and slashes, which model names use between their parts. */
    public static boolean isSeparator(char c) {
        return Character.isWhitespace(c) || c == '-' || c == '_' || c == '.' || c == '/';
    }

    /**
     * The search bar's configuration: expanded while searching; dismissing it clears the search text (which also ends
     * the search); the query goes to onQueryChange and a search action to onSearch.
     */
    public static SearchBarConfig searchBarConfig(SearchBarHolder holder, String query, boolean active,
            Function1 onQueryChange, Function1 onSearch, Composer composer, int changed) {
        Function0 onDismiss = () -> {
            onQueryChange.invoke("");
            return kotlin.Unit.INSTANCE;
        };
        return new SearchBarConfig(active, onDismiss, query == null ? "" : query, onQueryChange, onSearch);
    }
}
