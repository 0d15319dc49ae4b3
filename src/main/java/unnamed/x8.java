// The receiver of animated content (AnimatedContentScope) as ComposeCallback casts it; ContentScope implements it.
package unnamed;

public interface x8 {
}
