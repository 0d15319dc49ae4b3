// The content of the terms dialog ("使用前须知"): its body (a column's content) and the scroll state it is shown
// scrollable with above the reject / accept buttons (UpdateComposable's agreement branch).
package unnamed;

public final class ContentSpec {
    public final ScrollState scroll;
    public final ThreeArgLambda body;

    public ContentSpec(ScrollState scroll, ThreeArgLambda body) {
        this.scroll = scroll;
        this.body = body;
    }
}
