// A scoped child job: parentHandle links it to its parent (read volatile at ParentOffset.OFFSET).
package unnamed;

public abstract class ChildTask implements ParentJob {
    public volatile Object parentHandle;
}
