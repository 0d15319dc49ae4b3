package unnamed;

/** The measure policy a text field's decoration box lays out with (ModifiedComposableContent hands it on to DecoratedContent). */
public interface LayoutPolicy {
}
