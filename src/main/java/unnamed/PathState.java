// Compose UI stand-in: a graphics layer's dependency tracking (the layers drawn into it this pass and the last).
package unnamed;

public final class PathState {
    public boolean tracking;
    public Object dependencies;
    public Object singleDependency;
    public Object oldDependencies;
    public Object oldSingleDependency;
}
