// Click of a series row (kind 1): selects / deselects the series in the ColorOS view model (its selected groups,
// which mark the row highlighted).
package unnamed;

import kotlin.Unit;

public final class SeriesItemAction implements QueryFactory {
    public final byte kind;
    public final Object viewModel;
    public final SeriesItem item;

    public SeriesItemAction(Object viewModel, SeriesItem item, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Object get() {
        AppUiCatalog.toggleSeries(viewModel, item.id);
        return Unit.INSTANCE;
    }
}
