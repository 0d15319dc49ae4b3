// Dismiss of the "发现新版本" sheet (kind 1): the dialog's dismiss action runs.
package unnamed;

public final class DismissAction implements QueryFactory {
    public final Integer selectedIndex;
    public final QueryFactory onDismiss;
    public final byte kind;

    public DismissAction(Integer selectedIndex, QueryFactory onDismiss, byte kind) {
        this.selectedIndex = selectedIndex;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return onDismiss.get();
    }
}
