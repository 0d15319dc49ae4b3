// The view model a lifecycle-bound dialog observer watches (LifecycleWatcher).
package unnamed;

public class DialogViewModel {
}
