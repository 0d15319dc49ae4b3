// A modifier node that draws (DrawModifierNode): the draw entry points its implementers override. The stand-in UI
// calls none of them (nothing is drawn).
package unnamed;

public interface DrawModifier {
    default void draw(DrawScope scope) {
    }

    default void draw(NodeDrawScope scope) {
    }

    default void onDrawContent(DrawScope scope) {
    }
}
