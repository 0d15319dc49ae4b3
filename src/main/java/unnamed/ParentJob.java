// A job as the flow-context check walks it (an element of the collector's context).
package unnamed;

public interface ParentJob {
}
