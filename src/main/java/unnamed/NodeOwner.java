// What the compiled code passes around as the owner of a node's input state: an interaction source, or the view
// that owns the nodes. A marker type; both kinds implement it.
package unnamed;

public interface NodeOwner {
}
