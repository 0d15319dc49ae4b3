// Main-activity action; kind 3 finishes the splash: the exit handle is dropped and the content is
// marked ready.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

public final class ReadyAction implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public ReadyAction(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            activity.actionHandle = null;
            activity.animator = null;
            activity.contentReady.setValue(Boolean.TRUE);
        }
    }
}
