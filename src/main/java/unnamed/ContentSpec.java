// The content of the terms dialog ("使用前须知"): its text, shown scrollable above the reject / accept buttons
// (UpdateComposable's agreement branch).
package unnamed;

public final class ContentSpec {
    public final String text;

    public ContentSpec(String text) {
        this.text = text == null ? "" : text;
    }
}
