// The blur host (ScrollHost: mode and registered sources) as the surface effect modifier takes it.
package unnamed;

public final class HostAdapter {
    public final ScrollHost host;

    public HostAdapter(ScrollHost host) {
        this.host = host;
    }
}
