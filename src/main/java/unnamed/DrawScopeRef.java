// Compose UI stand-in: a DrawScope as the copied glow code names it (drawContext() is the draw state).
package unnamed;

public interface DrawScopeRef extends DrawingScope {
    DrawingContext drawContext();
}
