// Compose foundation stand-in: the node a text field's layout is anchored to (null before it is placed).
package unnamed;

public class LayoutAnchor {
    public UiNode node;
}
