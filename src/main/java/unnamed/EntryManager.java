// The entry manager a BlockCache load holds across a suspension (DeferredContinuation.manager).
package unnamed;

public interface EntryManager {
}
