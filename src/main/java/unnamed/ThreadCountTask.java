/*
 * Runs when the download-settings dialog finishes. It normalizes the initial thread count and the
 * current setting the same way, and shows a toast when they differ. It then always launches a
 * coroutine on the given scope with the sheet state and the dialog's state holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final /* synthetic */ class ThreadCountTask extends CallableReferenceImpl implements QueryFactory {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ int $initialThreadCount;
    public final /* synthetic */ CoroutineScope $scope;
    public final /* synthetic */ ValueHolder2 $showDialog$delegate;
    public final /* synthetic */ SheetState $sheetState;
    public final /* synthetic */ IntStateHolder $threadCountSetting;

    public ThreadCountTask(int i, Context context, IntStateHolder intStateHolder, CoroutineScope coroutineScope, SheetState sheetState, ValueHolder2 showDialog$delegate) {
        // Records the target function's name and signature for this callable reference; the
        // captured values are stored in the following fields.
        super(0, ListUtils.class, "finishDownloadSettings", "DownloadSettingsDialog$finishDownloadSettings(IIILandroid/content/Context;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/material3/SheetState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$initialThreadCount = i;
        this.$context = context;
        this.$threadCountSetting = intStateHolder;
        this.$scope = coroutineScope;
        this.$sheetState = sheetState;
        this.$showDialog$delegate = showDialog$delegate;
    }

    @Override
    public final Object get() {
        int i = this.$initialThreadCount;
        int i2 = -1;
        // Zero or less becomes -1, meaning automatic, and anything else is clamped to 1..16. For
        // example, an initial 0 and a setting of 20 compare as -1 and 16, which differ.
        i = i > 0 ? ComposeUtilsKt.coerceInInt(i, 1, 16) : -1;
        int i3 = this.$threadCountSetting.getValue();
        if (i3 > 0) {
            i2 = ComposeUtilsKt.coerceInInt(this.$threadCountSetting.getValue(), 1, 16);
        }
        // A toast appears only when the normalized values differ. -1 shows the automatic-threads
        // message; any other value is shown as the custom count. Duration 0 is Toast.LENGTH_SHORT.
        if (i2 != i) {
            if (i2 <= 0) {
                Toast.makeText(this.$context, "已设置为自动分配下载线程", 0).show();
            } else {
                Toast.makeText(this.$context, "已设置为自定义下载线程：" + i2 + " 线程", 0).show();
            }
        }
        // Launched whether or not the count changed, so the sheet is handled the same way in both
        // cases.
        CoroutineLauncher.launch(this.$scope, null, null, new SessionTask(this.$sheetState, this.$showDialog$delegate, null, (byte) 11), 3);
        return Unit.INSTANCE;
    }
}
