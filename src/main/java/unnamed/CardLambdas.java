// Default content of the app's cards: empty (ComposeUtils.emptyContent).
package unnamed;

public final class CardLambdas {
    public static final ComposableBlock defaultContent = ComposeUtils.emptyContent;

    private CardLambdas() {
    }
}
