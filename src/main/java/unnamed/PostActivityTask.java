// Runnable posted to the main thread; kind 2 adds the back dispatcher's lifecycle listener.
package unnamed;

public final class PostActivityTask implements Runnable {
    public final BaseActivity activity;
    public final BackDispatcher dispatcher;
    public final byte kind;

    public PostActivityTask(BaseActivity activity, BackDispatcher dispatcher, byte kind) {
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            activity.lifecycleTracker.addObserver(new ReportListener(dispatcher, activity));
        }
    }
}
