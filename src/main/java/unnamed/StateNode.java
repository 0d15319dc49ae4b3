// A node of a lock-free linked list (kotlinx LockFreeLinkedListNode): RemovedMarker wraps the node that follows a removed one.
package unnamed;

public interface StateNode {
}
