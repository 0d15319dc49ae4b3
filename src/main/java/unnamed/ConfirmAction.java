// Confirm button action of a selection sheet: hands the selected value to onConfirm (the brand
// picker) or requests the sheet's dismissal (the download settings sheet: its dismiss flag becomes true).
package unnamed;

import kotlin.Unit;

public final class ConfirmAction implements QueryFactory {
    public final Object onCancel;
    public final StateCell selected;
    public final s71 onConfirm;
    public final IntStateHolder index;
    public final ValueHolder2 target;

    public ConfirmAction(QueryFactory onCancel, StateCell selected, s71 onConfirm) {
        this.onCancel = onCancel;
        this.selected = selected;
        this.onConfirm = onConfirm;
        this.index = null;
        this.target = null;
    }

    public ConfirmAction(int mode, android.content.Context context, IntStateHolder index, Object scope, Object sheetState,
            ValueHolder2 target) {
        this.onCancel = null;
        this.selected = null;
        this.onConfirm = null;
        this.index = index;
        this.target = target;
    }

    @Override
    public Object get() {
        if (onConfirm != null) {
            onConfirm.l(selected.getValue());
        } else if (target != null) {
            target.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
