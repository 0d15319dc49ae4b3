/*
 * Value holder for a text and its substitute, with a flag for which one is shown and an optional
 * layout cache; equality and hashing cover all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String text;
    /**
     * Mutable and part of equals and hashCode, so changing it while the object is a key in a
     * hash-based collection leaves it under its old hash.
     */
    public String substitutedText;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;


    public TextSubstitution(String text, String substitutedText) {
        this.text = text;
        this.substitutedText = substitutedText;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSubstitution)) {
            return false;
        } else {
            TextSubstitution substitution = (TextSubstitution) other;
            if (!StringUtils3.equal(this.text, substitution.text)) {
                return false;
            } else if (!StringUtils3.equal(this.substitutedText, substitution.substitutedText)) {
                return false;
            } else if (this.isShowingSubstitution != substitution.isShowingSubstitution) {
                return false;
            } else {
                return StringUtils3.equal(this.layoutCache, substitution.layoutCache);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from text's hash times 31, folds in substitutedText and then the flag through
        // Hashing.combine with 31, and adds the cache's hash, or 0 when there is no cache.
        int hash = Hashing.combine(Hashing.combine(this.text.hashCode() * 31, 31, this.substitutedText), 31, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return hash + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        TextLayoutCache cache = this.layoutCache;
        boolean showing = this.isShowingSubstitution;
        // Only the cache and the flag are printed; the two strings are left out.
        return "TextSubstitution(layoutCache=" + cache + ", isShowingSubstitution=" + showing + ")";
    }
}
