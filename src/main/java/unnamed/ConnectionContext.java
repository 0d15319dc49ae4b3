// What a download connection is opened with: the execution token of the run (read under the name generation: a
// copy of the task stamped with it is the run's own, see NetworkUrlOpener), how the download was launched
// (a user-initiated job must stay on its own network) and the supplier of that network.
package unnamed;

public final class ConnectionContext {
    public final String generation;
    public final LaunchMode launchMode;
    public final QueryFactory networkSupplier;

    public ConnectionContext(String generation, LaunchMode launchMode, QueryFactory networkSupplier) {
        this.generation = generation;
        this.launchMode = launchMode;
        this.networkSupplier = networkSupplier;
    }
}
