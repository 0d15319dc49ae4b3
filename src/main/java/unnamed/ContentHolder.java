package unnamed;

/** Compose stand-in: holds a composable content block (provided through a composition local). */
public final class ContentHolder {
    public ComposableBlock content;

    public ContentHolder(ComposableBlock content) {
        this.content = content;
    }
}
