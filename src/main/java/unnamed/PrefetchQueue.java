// Compose foundation stand-in: AndroidPrefetchScheduler's queue: pending commands run on the main thread handler
// (posted while a run is due).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class PrefetchQueue implements PrefetchDispatcher, Runnable {
    public final List<PrefetchCommand> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean posted;

    @Override
    public void run() {
        posted = false;
        List<PrefetchCommand> commands = new ArrayList<>(pending);
        pending.clear();
        for (PrefetchCommand command : commands) {
            command.request.run();
        }
    }
}
