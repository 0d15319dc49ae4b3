// One view of the version list page (the Versions tab), kept per brand and category: the device catalog of the
// shown brand filtered by the search query ("机型版本列表": rows that select the device; "机型订阅": a subscribe
// switch per device; "版本推送记录": the selected device's push records title).
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryContent implements Function2 {
    public final UpdateCategory category;
    public final Object colorOsModel;
    public final FirmwareViewModel flymeModel;
    public final StateCell categoryState;
    public final StateCell brandState;
    public final StateCell searchFilter;
    public final IntStateHolder selectedCount;
    public final StateCell searchModel;
    public final StateCell pendingAction;
    public final StateCell searchQuery;
    public final StateCell searchFocused;
    public final StateCell searchActive;

    public CategoryContent(UpdateCategory category, Object colorOsModel, FirmwareViewModel flymeModel,
            StateCell categoryState, StateCell brandState, StateCell searchFilter, IntStateHolder selectedCount,
            StateCell searchModel, StateCell pendingAction, StateCell searchQuery, StateCell searchFocused,
            StateCell searchActive) {
        this.category = category;
        this.colorOsModel = colorOsModel;
        this.flymeModel = flymeModel;
        this.categoryState = categoryState;
        this.brandState = brandState;
        this.searchFilter = searchFilter;
        this.selectedCount = selectedCount;
        this.searchModel = searchModel;
        this.pendingAction = pendingAction;
        this.searchQuery = searchQuery;
        this.searchFocused = searchFocused;
        this.searchActive = searchActive;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object brand = brandState == null ? null : brandState.getValue();
        Object viewModel = brand == Brand.Flyme ? flymeModel : colorOsModel;
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> body(c, viewModel));
        return Unit.INSTANCE;
    }

    private void body(Composer composer, Object viewModel) {
        UiKit.sectionTitle(composer, AppUiCatalog.categoryTitle(category));
        Object selected = AppUiCatalog.selectedModel(viewModel);
        if (selected != null) {
            composer.startReplaceGroup(0xca7_0001);
            UiKit.text(composer, AppUiCatalog.modelLabel(selected));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0xca7_0002);
            composer.endReplaceGroup();
        }
        if (category == UpdateCategory.OfficialUpdates) {
            return;
        }
        if (AppUiCatalog.catalogLoading(viewModel)) {
            composer.startReplaceGroup(0xca7_0003);
            UiHelpers.loadingIndicator(EmptyModifier.INSTANCE, 1.0F, composer, 0, 0);
            composer.endReplaceGroup();
            return;
        }
        Object query = searchQuery == null ? null : searchQuery.getValue();
        String text = query instanceof String ? (String) query : "";
        List models = AppUiCatalog.catalogModels(viewModel);
        Set subscribed = AppUiCatalog.subscribedKeys(viewModel);
        for (Object model : models) {
            String label = AppUiCatalog.modelLabel(model);
            if (text.length() != 0 && !UiHelpers.matchesQuery(label, text)) {
                continue;
            }
            String key = AppUiCatalog.modelKey(model);
            composer.startMovableGroup(0xca7_0004, key);
            if (category == UpdateCategory.Subscriptions) {
                UiKit.switchRow(composer, label, key, subscribed.contains(key),
                        UiKit.callback(on -> {
                            AppUiCatalog.subscribeCatalogModel(viewModel, model);
                            return Unit.INSTANCE;
                        }), true);
            } else {
                UiKit.clickableRow(composer, label, key,
                        UiKit.action(() -> AppUiCatalog.selectCatalogModel(viewModel, model)), true);
            }
            composer.endMovableGroup();
        }
    }
}
