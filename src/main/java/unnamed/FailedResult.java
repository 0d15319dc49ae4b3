// ChannelResult.Failed: a trySend that did not deliver.
package unnamed;

public class FailedResult {
    public String toString() {
        return "Failed";
    }
}
