// The data of a numbered item row (UiUtils.ItemRow): the row shows its position, so nothing else is read.
package unnamed;

public final class RowData {
}
