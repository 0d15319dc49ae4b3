// ComposeNodeLifecycleCallback: a remembered node callback told when its node is released.
package unnamed;

public interface NodeLifecycleCallback {
    void onRelease();
}
