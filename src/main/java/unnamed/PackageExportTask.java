/*
 * Calls PackageExport.copyLink with all stored fields plus a kind key and a display label, then
 * returns Unit. Mode 0 selects the incremental key with label 增量包 (incremental package); any other
 * mode selects full with label 全量包 (full package). The two branches differ only in those two
 * strings.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

/**
 * Hands one package kind, incremental or full, on to the export helper.
 */
public final class PackageExportTask implements QueryFactory {

    /**
     * Only 0 is matched explicitly; every other value falls to the full-package branch.
     */
    public final byte mode;
    public final UpdateViewModel dataHolder;
    public final boolean enabled;
    public final Context context;
    public final String appId;
    public final String channel;
    public final CoroutineScope settings;
    public final DeviceInfo reporter;

    public PackageExportTask(boolean enabled, Context context, String appId, String channel, CoroutineScope settings, UpdateViewModel dataHolder, DeviceInfo reporter, byte mode) {
        super();

        this.mode = mode;
        this.enabled = enabled;
        this.context = context;
        this.appId = appId;
        this.channel = channel;
        this.settings = settings;

        this.reporter = reporter;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Object get() {


        switch (mode) {
            case 0:
                PackageExport.copyLink(this.enabled, this.context, this.appId, this.channel, this.settings, this.dataHolder, this.reporter, "incremental", "增量包");

                return Unit.INSTANCE;

            default:
                boolean gate = this.enabled;
                Context ctx = this.context;
                UpdateViewModel model = this.dataHolder;

                PackageExport.copyLink(gate, ctx, this.appId, this.channel, this.settings, model, this.reporter, "full", "全量包");


                return Unit.INSTANCE;
        }
    }
}
