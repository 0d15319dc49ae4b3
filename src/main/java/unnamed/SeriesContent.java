// One series row of the version list (kind 0 ColorOS, kind 1 Flyme): the series title, then its devices, each
// clickable to select that device in the brand's view model.
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body of one series card: the series title, then one clickable row per device, each
 * row selecting that device in viewModel.
 */
public final class SeriesContent implements Function3 {
    public final byte kind;
    public final String screenKey;
    public final SeriesItem item;
    public final Object viewModel;
    public final int index;
    public final List items;
    public final ValueHolder2 screenContext;
    public final State selected;
    public final ValueHolder2 subscribedMode;
    public final State selectAll;
    public final ValueHolder2 showSubscribed;

    public SeriesContent(String screenKey, SeriesItem item, Object viewModel, int index, List items,
            ValueHolder2 screenContext, State selected, ValueHolder2 subscribedMode, State selectAll,
            ValueHolder2 showSubscribed, byte kind) {
        this.kind = kind;
        this.screenKey = screenKey;
        this.item = item;
        this.viewModel = viewModel;
        this.index = index;
        this.items = items;
        this.screenContext = screenContext;
        this.selected = selected;
        this.subscribedMode = subscribedMode;
        this.selectAll = selectAll;
        this.showSubscribed = showSubscribed;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when the masked bits are exactly 0x10, for example
        // when changed is 0x10. When the composer declines to execute, the whole group is skipped.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.card(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 4.0F), c -> {
            // displayName returns the series title whatever flag it gets.
            UiKit.sectionTitle(c, item.displayName(false));
            for (Object device : item.devices) {
                // Keys each row by the device's model key, so the composer ties a row's state to
                // that device rather than to its position.
                c.startMovableGroup(0x5e1_0001, AppUiCatalog.modelKey(device));
                UiKit.clickableRow(c, AppUiCatalog.modelLabel(device), AppUiCatalog.modelKey(device),
                        UiKit.action(() -> AppUiCatalog.selectCatalogModel(viewModel, device)), true);
                // Must pair with the startMovableGroup above for every device, or the composer's
                // group nesting breaks.
                c.endMovableGroup();
            }
        });
        return Unit.INSTANCE;
    }
}
