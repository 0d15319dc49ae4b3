// Compose UI stand-in: the CompositionContext a view tree keeps in its compose-view-context tag.
package unnamed;

public interface ComposeOwnerContext {
}
