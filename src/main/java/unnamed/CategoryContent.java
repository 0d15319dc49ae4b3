// One view of the version list page (the Versions tab), kept per brand and category: the device catalog of the
// shown brand filtered by the search query, ColorOS models grouped by series ("机型版本列表": series cards that open to
// their models, which select the device, and the selected model's version groups; "机型订阅": the subscription list of
// DeviceUtils.deviceListScreen; "版本推送记录": the selected device's push records title).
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

    /**
     * The selected ColorOS model's versions (UpdateViewModel's cached versions, full and incremental) as
     * VersionListLambda kind 0 lists them: grouped by major version, each group a row "N 个版本" that opens its rows;
     * the model's version error above them, a spinner while they load.
     */
    private static void versionGroups(Composer composer, UpdateViewModel viewModel, DeviceInfo device) {
        Object cached = StateFactory.collectAsState(viewModel.getCachedVersions(), composer).getValue();
        Object error = StateFactory.collectAsState(viewModel.getVersionError(), composer).getValue();
        boolean loading = Boolean.TRUE.equals(StateFactory.collectAsState(viewModel.isLoadingVersions(), composer).getValue());
        Object versions = cached instanceof java.util.Map ? ((java.util.Map) cached).get(device.getKey()) : null;
        List<VersionInfo2> records = new java.util.ArrayList<>();
        for (Object version : versions instanceof List ? (List) versions : List.of()) {
            if (version instanceof FirmwareVersion && ((FirmwareVersion) version).source != null) {
                records.add(((FirmwareVersion) version).source);
            }
        }
        new VersionListLambda(device, viewModel,
                StateFactory.mutableStateOf((Object) (error == null ? java.util.Map.of() : java.util.Map.of(device.id, error))),
                StateFactory.mutableStateOf((Object) (records.isEmpty() ? java.util.Map.of() : java.util.Map.of(device.id, records))),
                Set.of(), loading, StateFactory.mutableStateOf((Object) (loading ? Set.of(device.id) : Set.of())))
                .invoke(new ScopeHolder(ColumnScope.INSTANCE), composer, 0);
    }

    private void body(Composer composer, Object viewModel) {
        UiKit.sectionTitle(composer, AppUiCatalog.categoryTitle(category));
        // Followed as state, so a selection shows at once.
        Object selected = viewModel instanceof UpdateViewModel
                ? StateFactory.collectAsState(((UpdateViewModel) viewModel).getSelectedModel(), composer).getValue()
                : viewModel instanceof FirmwareViewModel
                ? StateFactory.collectAsState(((FirmwareViewModel) viewModel).getSelectedDeviceStateFlow(), composer).getValue()
                : AppUiCatalog.selectedModel(viewModel);
        if (selected != null) {
            composer.startReplaceGroup(0xca7_0001);
            UiKit.text(composer, AppUiCatalog.modelLabel(selected));
            if (category == UpdateCategory.Versions && viewModel instanceof UpdateViewModel
                    && selected instanceof DeviceInfo) {
                composer.startReplaceGroup(0xca7_0005);
                versionGroups(composer, (UpdateViewModel) viewModel, (DeviceInfo) selected);
                composer.endReplaceGroup();
            } else if (category == UpdateCategory.Versions && viewModel instanceof FirmwareViewModel
                    && selected instanceof DeviceModel) {
                // Flyme: the version type ("包含内测版") and the model's version history it filters.
                composer.startReplaceGroup(0xca7_000b);
                IncludeDailySheet.show(composer, (FirmwareViewModel) viewModel, (DeviceModel) selected);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(0xca7_0006);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0xca7_0002);
            composer.endReplaceGroup();
        }
        if (category == UpdateCategory.OfficialUpdates) {
            Object query = searchQuery == null ? null : searchQuery.getValue();
            PushRecordsContent.show(composer, viewModel == flymeModel ? Brand.Flyme : Brand.ColorOS,
                    query instanceof String ? (String) query : "");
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
        // Flyme's subscribed set is followed as state, so a check box shows a (un)subscribe at once.
        Set subscribed = viewModel instanceof FirmwareViewModel
                ? (Set) StateFactory.collectAsState(((FirmwareViewModel) viewModel).getSubscribedModelsStateFlow(), composer).getValue()
                : AppUiCatalog.subscribedKeys(viewModel);
        if (category == UpdateCategory.Subscriptions) {
            composer.startReplaceGroup(0xca7_000e);
            deviceList(composer, viewModel, models, subscribed, text);
            composer.endReplaceGroup();
            return;
        }
        if (viewModel instanceof UpdateViewModel) {
            // ColorOS: the models grouped by maker and series as the app groups them (UpdateUtils.groupDevices:
            // "Find X 系列", "Reno 系列" ... from the model names), the search applied there. ItemListComposable lists
            // one SeriesItem each (SeriesListContent): a card per series (StorageFilterSection) whose title opens or
            // closes it to its models, each selecting its model; an open search opens every series it lists.
            UpdateViewModel colorOs = (UpdateViewModel) viewModel;
            List groups = UpdateUtils.groupDevices("全部", text, "", models);
            List<SeriesItem> series = new java.util.ArrayList<>();
            for (Object item : groups == null ? List.of() : groups) {
                DeviceGroup group = (DeviceGroup) item;
                series.add(new SeriesItem(group.brand + "/" + group.series, group.series, group.devices));
            }
            StateCell none = StateFactory.mutableStateOf((Object) null);
            new ItemListComposable(LazyLists.rememberState(composer), LazyLists.rememberState(composer), text, null, null,
                    StateFactory.mutableStateOf((Object) models), StateFactory.mutableStateOf(false),
                    StateFactory.mutableStateOf(false), List.of(), colorOs, none, none, null, none, series,
                    StateFactory.mutableStateOf(false), List.of(), searchActive,
                    StateFactory.collectAsState(colorOs.getExpandedSections(), composer),
                    StateFactory.collectAsState(colorOs.getSelectedCategory(), composer))
                    .invoke(new FloatUtils(0.0F), composer, 0);
            noMatch(composer, text, series.isEmpty());
            return;
        }
        boolean none = true;
        for (Object model : models) {
            String label = AppUiCatalog.modelLabel(model);
            if (text.length() != 0 && !UiHelpers.matchesQuery(label, text)) {
                continue;
            }
            none = false;
            modelRow(composer, viewModel, model);
        }
        noMatch(composer, text, none);
    }

    /** A search that lists no model: the "未找到匹配的机型" state (DeviceUtils.noMatchState). */
    private static void noMatch(Composer composer, String text, boolean none) {
        if (none && text.length() != 0) {
            composer.startReplaceGroup(0xca7_000c);
            DeviceUtils.noMatchState(EmptyModifier.INSTANCE, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0xca7_000d);
            composer.endReplaceGroup();
        }
    }

    /**
     * "机型订阅": the brand's catalog with a subscribe check box per model (DeviceUtils.deviceListScreen); the top bar's
     * subscribe-all requests (selectedCount) open its confirmation.
     */
    private void deviceList(Composer composer, Object viewModel, List models, Set subscribed, String text) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new DeviceListViewModel();
            composer.updateRememberedValue(remembered);
        }
        DeviceListViewModel list = (DeviceListViewModel) remembered;
        list.follow(viewModel, models, subscribed, text);
        DeviceUtils.deviceListScreen(list, EmptyModifier.INSTANCE, ((Brand) brandState.getValue()).name(),
                selectedCount.getIntValue(), (kotlin.jvm.functions.Function0<Object>) () -> {
                    selectedCount.setIntValue(0);
                    return Unit.INSTANCE;
                }, composer, 0);
    }

    /** A model's row: a row that selects it. */
    private void modelRow(Composer composer, Object viewModel, Object model) {
        String label = AppUiCatalog.modelLabel(model);
        String key = AppUiCatalog.modelKey(model);
        composer.startMovableGroup(0xca7_0004, key);
        UiKit.clickableRow(composer, label, key, UiKit.action(() -> {
            if (viewModel instanceof FirmwareViewModel && model instanceof DeviceModel) {
                AppUiCatalog.selectFlymeModelVersions((FirmwareViewModel) viewModel, (DeviceModel) model);
            } else {
                AppUiCatalog.selectCatalogModel(viewModel, model);
            }
        }), true);
        composer.endMovableGroup();
    }
}
