// Confirm button action of a selection sheet: hands the selected value to onConfirm (the brand
// picker) or, for the download settings sheet, runs its finishDownloadSettings (ThreadCountTask: the thread
// setting's toast when it changed, then the sheet closes).
package unnamed;

import kotlin.Unit;

public final class ConfirmAction implements QueryFactory {
    public final Object onCancel;
    public final StateCell selected;
    public final s71 onConfirm;
    public final IntStateHolder index;
    public final ValueHolder2 target;
    public final ThreadCountTask finish;

    public ConfirmAction(QueryFactory onCancel, StateCell selected, s71 onConfirm) {
        this.onCancel = onCancel;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.index = null;
        this.target = null;
        this.finish = null;
    }

    public ConfirmAction(int mode, android.content.Context context, IntStateHolder index, Object scope, Object sheetState,
            ValueHolder2 target) {
        this.onCancel = null;
        this.selected = null;
        this.onConfirm = null;
        this.index = index;
        this.target = target;
        this.finish = new ThreadCountTask(mode, context, index, (kotlinx.coroutines.CoroutineScope) scope,
                (SheetState) sheetState, target);
    }

    @Override
    public Object get() {
        if (onConfirm != null) {
            onConfirm.l(selected.getValue());
        } else if (finish != null) {
            finish.get();
        }
        return Unit.INSTANCE;
    }
}
