// A node of a vector image (VectorNode): a group (VectorGroupNode) or a path (StyledPath).
package unnamed;

public abstract class VectorElement {
}
