package unnamed;

/** The animation spec a transition's ComputeState is built with (FloatStateHolder / PosterTask kind 7). */
public interface ScopeContext {
}
