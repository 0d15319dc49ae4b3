// The app's top-level pages (the destinations of the home pager and the bottom bar). The route is the saved form of
// the current page: MultiStrategy.toDestination maps a restored route string (or page index) back to a Page.
package unnamed;

public enum Page {
    Home("home"),
    Versions("versions"),
    Downloads("downloads"),
    Settings("settings");

    public static final PageCompanion Companion = new PageCompanion();
    /** The pages in declaration order (kotlin's enum entries list). */
    public static final EnumEntries entries = new EnumEntries(values());

    /** The saved form of this page. */
    public final String route;

    Page(String route) {
        this.route = route;
    }

    /** Page.Companion: holds nothing of its own; toDestination (MultiStrategy) does the lookup. */
    public static final class PageCompanion {
    }
}
