// The process-wide helper object SharedInstances keeps (an instance handle; the helpers themselves are the static
// members of SharedHelpers).
package unnamed;

public final class SharedHelper {
    public SharedHelper() {
    }
}
