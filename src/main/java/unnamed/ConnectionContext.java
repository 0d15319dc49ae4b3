// What a download connection is opened with: the task's generation, how the download was launched
// (a user-initiated job must stay on its own network) and the supplier of that network.
package unnamed;

public final class ConnectionContext {
    public final int generation;
    public final LaunchMode launchMode;
    public final QueryFactory networkSupplier;

    public ConnectionContext(int generation, LaunchMode launchMode, QueryFactory networkSupplier) {
        this.generation = generation;
        this.launchMode = launchMode;
        this.networkSupplier = networkSupplier;
    }
}
