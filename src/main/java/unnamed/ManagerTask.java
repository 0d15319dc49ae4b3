// The steps of the OTA-side OPEX flow, by kind, each run by OpexHookManager. On the background executor: 1
// install the staged patches (first), 2 stage and check the picked files (first), 3 drop the staged patches
// (first), 4 read the install report, 6 clear the install records. On the main thread: 0 close the dialog
// shown, 5 show a progress text (first).
package unnamed;

import java.util.List;

public class ManagerTask implements Runnable {
    public final byte kind;
    public final Object manager;
    public final Object first;
    public final Object second;

    public ManagerTask(OpexHookManager manager, byte kind) {
        this(manager, null, null, kind);
    }

    public ManagerTask(FlDownloadManager manager, Object first, Object second, byte kind) {
        this((Object) manager, first, second, kind);
    }

    public ManagerTask(PatchHookManager manager, String text, byte kind) {
        this((Object) manager, text, null, kind);
    }

    public ManagerTask(OpexHookManager manager, String text, byte kind) {
        this((Object) manager, text, null, kind);
    }

    private ManagerTask(Object manager, Object first, Object second, byte kind) {
        this.kind = kind;
        this.manager = manager;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        OpexHookManager manager = (OpexHookManager) this.manager;
        switch (kind) {
            case 0:
                manager.dismissActiveDialog();
                return;
            case 1:
                manager.installStaged((List) first);
                return;
            case 2:
                manager.stagePatches((List) first);
                return;
            case 3:
                manager.discardStaged((List) first);
                return;
            case 4:
                manager.readReport();
                return;
            case 5:
                manager.showProgress((String) first);
                return;
            case 6:
                manager.clearRecords();
                return;
            default:
                throw new IllegalStateException("Unknown OPEX step " + kind);
        }
    }
}
