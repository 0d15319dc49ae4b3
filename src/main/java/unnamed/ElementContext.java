package unnamed;

/** The context a node is asked whether it accepts (BaseNode.accepts; the base accepts none). */
public interface ElementContext {
}
