/*
 * Abstract node filter with separate accept and reject tests and a copy method.
 */
package unnamed;

import java.util.ArrayList;

public abstract class NodeSelector {
    public ArrayList children;

    public abstract boolean accepts(Node node);

    public abstract NodeSelector copy();

    public abstract boolean rejects(Node node);
}
