// A task that DispatchRunnable kind 6 runs through the static i().
package unnamed;

public abstract class ei0 {
    public abstract void run();

    public static void i(ei0 task) {
        task.run();
    }
}
