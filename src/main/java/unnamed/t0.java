// Arguments of the scroll-to-position action: row and column.
package unnamed;

public final class t0 extends x0 {
    public int getRow() {
        return bundle == null ? 0 : bundle.getInt("android.view.accessibility.action.ARGUMENT_ROW_INT");
    }

    public int getColumn() {
        return bundle == null ? 0 : bundle.getInt("android.view.accessibility.action.ARGUMENT_COLUMN_INT");
    }
}
