// The handle a child job keeps of its parent (getParent() = the parent job).
package unnamed;

public interface ChildJobHandle {
    ParentJob getParent();
}
