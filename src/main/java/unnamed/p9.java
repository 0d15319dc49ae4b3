// The dispatcher that el1.g keeps across a suspension (SuspendingContinuation2.dispatcher).
package unnamed;

public interface p9 {
}
