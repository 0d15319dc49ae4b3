package unnamed;

/**
 * ModifierNodeElement: a modifier element that creates its modifier node and later pushes new
 * values into the node it made. Elements compare by value (equals/hashCode of the subclasses).
 */
public abstract class ModifierElement implements Modifier.Element {
    public abstract TagNode create();

    public abstract void update(TagNode node);
}
