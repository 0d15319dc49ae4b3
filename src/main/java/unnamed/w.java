// A task that DispatchRunnable kind 0 runs through d().
package unnamed;

public interface w {
    void d();
}
