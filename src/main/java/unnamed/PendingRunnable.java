// A delayed request for a new blur of the controller's host.
package unnamed;

public final class PendingRunnable implements Runnable {
    public final BackgroundBlurController controller;

    public PendingRunnable(BackgroundBlurController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.pendingRunnable = null;
        controller.scheduleUpdate(false);
    }
}
