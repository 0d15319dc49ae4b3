// The view model a lifecycle-bound dialog observer watches (LifecycleWatcher in the first commit's code).
package unnamed;

public class DialogViewModel {
}
