package unnamed;

/**
 * Visitor of the selectable infos of a selection layout.
 */
public interface ml0 {
    void visit(l73 info);
}
