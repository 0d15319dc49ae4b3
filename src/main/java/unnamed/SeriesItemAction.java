// Click of a series row (kind 1): opens or closes the series in the ColorOS view model (its expanded sections, which
// open the row).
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
        ((UpdateViewModel) viewModel).toggleSection(item.id);
        return Unit.INSTANCE;
    }
}
