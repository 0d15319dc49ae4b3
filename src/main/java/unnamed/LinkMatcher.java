package unnamed;

/** A pattern that finds links in text (the Markdown link Regex is one). */
public interface LinkMatcher {
}
