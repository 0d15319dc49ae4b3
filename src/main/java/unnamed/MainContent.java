// The main activity's content (kind 17: DispatchLambda2 kind 17, the app's root) and the home
// screen's paged body (the Scaffold content of HomeComponents.MainScreen): the page of the tab the pager shows,
// with the top and bottom insets provided to the pages through HomeComponents' inset locals.
package unnamed;

import java.util.List;

import com.quavolin.fusionupdater.MainActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two constructors pick the role. The activity one stores the given kind and leaves every
 * screen field null, false or zero; the screen one sets kind 0 and fills them all. The
 * two-argument invoke hands kind 17 to DispatchLambda2 and any other kind to the paged body.
 */
public final class MainContent implements Function2, Function3 {
    public final byte kind;
    public final MainActivity activity;
    public final boolean landscape;
    public final float railWidth;
    public final ScrollHost scrollHost;
    public final BottomBarScrollConnection scrollConnection;
    /**
     * Provided to the pages through HomeComponents.secondaryLocal, wrapped in FloatUtils, as their
     * bottom inset.
     */
    public final float bottomBarHeight;
    public final Object pagerState;
    public final boolean enabled;
    public final List tabs;
    public final Object colorOsModel;
    public final FirmwareViewModel flymeModel;
    public final StateCell brandState;
    public final IntStateHolder badgeCount;
    public final IntStateHolder pendingCount;
    public final StateCell updateCategory;
    public final Object stateHolder;
    public final StateCell searchFilter;
    public final IntStateHolder selectedCount;
    public final StateCell searchModel;
    public final StateCell pendingAction;
    public final StateCell searchQuery;
    public final StateCell searchFocused;
    public final StateCell searchActive;
    /**
     * Read by the Downloads page as its starting index; the action handed to that page sets it
     * back to 0.
     */
    public final IntStateHolder filterIndex;
    /**
     * Passed to the Settings page as its index and overwritten with each tab index that page
     * reports back.
     */
    public final IntStateHolder sortIndex;

    /** The activity's root content (kind 17). */
    public MainContent(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
        // Screen fields stay empty here; if the body path is ever reached, tabs being null makes
        // page render nothing.
        this.landscape = false;
        this.railWidth = 0.0F;
        this.scrollHost = null;
        this.scrollConnection = null;
        this.bottomBarHeight = 0.0F;
        this.pagerState = null;
        this.enabled = false;
        this.tabs = null;
        this.colorOsModel = null;
        this.flymeModel = null;
        this.brandState = null;
        this.badgeCount = null;
        this.pendingCount = null;
        this.updateCategory = null;
        this.stateHolder = null;
        this.searchFilter = null;
        this.selectedCount = null;
        this.searchModel = null;
        this.pendingAction = null;
        this.searchQuery = null;
        this.searchFocused = null;
        this.searchActive = null;
        this.filterIndex = null;
        this.sortIndex = null;
    }

    /** The home screen's paged body. */
    public MainContent(boolean landscape, float railWidth, ScrollHost scrollHost,
            BottomBarScrollConnection scrollConnection, float bottomBarHeight, Object pagerState, boolean enabled,
            List tabs, Object colorOsModel, FirmwareViewModel flymeModel, StateCell brandState, IntStateHolder badgeCount,
            IntStateHolder pendingCount, StateCell updateCategory, Object stateHolder, StateCell searchFilter,
            IntStateHolder selectedCount, StateCell searchModel, StateCell pendingAction, StateCell searchQuery,
            StateCell searchFocused, StateCell searchActive, IntStateHolder filterIndex, IntStateHolder sortIndex) {
        this.kind = 0;
        this.activity = null;
        this.landscape = landscape;
        this.railWidth = railWidth;
        this.scrollHost = scrollHost;
        this.scrollConnection = scrollConnection;
        this.bottomBarHeight = bottomBarHeight;
        this.pagerState = pagerState;
        this.enabled = enabled;
        this.tabs = tabs;
        this.colorOsModel = colorOsModel;
        this.flymeModel = flymeModel;
        this.brandState = brandState;
        this.badgeCount = badgeCount;
        this.pendingCount = pendingCount;
        this.updateCategory = updateCategory;
        this.stateHolder = stateHolder;
        this.searchFilter = searchFilter;
        this.selectedCount = selectedCount;
        this.searchModel = searchModel;
        this.pendingAction = pendingAction;
        this.searchQuery = searchQuery;
        this.searchFocused = searchFocused;
        this.searchActive = searchActive;
        this.filterIndex = filterIndex;
        this.sortIndex = sortIndex;
    }

    /** The root content: DispatchLambda2 kind 17. */
    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 17) {
            return new DispatchLambda2(activity, kind).invoke(composer, changed);
        }
        // Without scaffold padding the body gets a null innerPadding, so the top inset it provides
        // is 0.
        return invoke(null, composer, changed);
    }

    /** The paged body: (inner padding of the scaffold, composer, changed). */
    @Override
    public Object invoke(Object innerPadding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 is the force flag, and 0x13 masking to 0x12 means unchanged and unforced, which
        // lets the composer skip. Example: changed 0x12 may skip; 0x13 has the force bit set.
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Any innerPadding that is not PaddingValues, null included, yields a top inset of 0.
        float top = innerPadding instanceof PaddingValues ? ((PaddingValues) innerPadding).top : 0.0F;
        // Both locals wrap the page box and the announcement dialog, so each reads the top inset
        // and bottomBarHeight; endProviders below closes this scope on the executing path.
        composer.startProviders(new Object[] {
                HomeComponents.primaryLocal.provides(new FloatUtils(top)),
                HomeComponents.secondaryLocal.provides(new FloatUtils(bottomBarHeight))});
        // Pages are indented on the left by railWidth only in landscape. For example, landscape
        // with railWidth 80 passes 80, 0, 0, 0, while portrait passes all zeros.
        Modifier pageModifier = PaddingModifiers.padding(SizeModifiers.FILL_SIZE, landscape ? railWidth : 0.0F, 0.0F, 0.0F,
                0.0F);
        UiKit.box(composer, pageModifier, this::page);
        AnnouncementDialog.show(composer);
        composer.endProviders();
        return kotlin.Unit.INSTANCE;
    }

    /** The page of the tab the pager shows. */
    private void page(Composer composer) {
        // Needed because on an empty list the clamp below yields index 0 and tabs.get(0) would
        // throw.
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        // Clamped into 0..size-1: with four tabs a page of 6 shows tab 3 and a page of -1 shows
        // tab 0.
        int index = Math.max(0, Math.min(AppPager.currentPage(pagerState), tabs.size() - 1));
        NavTab tab = (NavTab) tabs.get(index);
        // Keyed by the tab, so each tab's composition state stays with that tab instead of passing
        // to whatever tab next fills this slot.
        composer.startMovableGroup(0x5ca0_0001, tab);
        switch (tab) {
            case Home:
                home(composer);
                break;
            case VersionList:
                versionList(composer);
                break;
            case Downloads:
                DownloadScreenKt.DownloadManagerScreen(filterIndex.getIntValue(), 0,
                        UiKit.action(() -> filterIndex.setIntValue(0)), composer, SizeModifiers.FILL_SIZE);
                break;
            case Settings:
                // The top bar's "选择展示内容" requests (sortIndex) open the settings' display content sheet. A new
                // view model (a brand switch releases the old brand's) composes the settings afresh.
                FirmwareViewModel settingsModel = AppState.createFirmwareViewModel();
                // Keyed on the model just obtained, so a different model starts the settings'
                // composition afresh instead of reusing the previous model's state.
                composer.startMovableGroup(0x5ca0_0002, settingsModel);
                UpdateUiKt.ShowUpdateScreen(sortIndex.getIntValue(), 0, settingsModel,
                        (kotlin.jvm.functions.Function1<Object, Object>) tabIndex -> {
                            sortIndex.setIntValue((Integer) tabIndex);
                            return kotlin.Unit.INSTANCE;
                        }, composer, SizeModifiers.FILL_SIZE);
                composer.endMovableGroup();
                break;
            default:
                // The simulated OTA request tab shows its title only (the top bar's).
                break;
        }
        composer.endMovableGroup();
    }

    /** Home: the brand's update screen (ColorOS update card or Flyme firmware content). */
    private void home(Composer composer) {
        // brandState must hold a Brand or null. The ColorOS card is used only when colorOsModel is
        // set too; otherwise the Flyme content shows whenever flymeModel is set, whatever the
        // brand.
        Brand brand = (Brand) brandState.getValue();
        if (brand == Brand.ColorOS && colorOsModel != null) {
            // Separate replace-group keys for the three branches, so a change of brand or model
            // drops the old branch's slots rather than reusing them.
            composer.startReplaceGroup(0x5ca0_0002);
            UpdateUiKt.ShowUpdateCard((UpdateViewModel) colorOsModel, SizeModifiers.FILL_SIZE, composer, 0);
            composer.endReplaceGroup();
        } else if (flymeModel != null) {
            composer.startReplaceGroup(0x5ca0_0003);
            UpdateUiKt2.UpdateContent(flymeModel, SizeModifiers.FILL_SIZE, composer, 0);
            composer.endReplaceGroup();
        } else {
            // With neither model there is nothing to draw; the empty group keeps the group
            // structure the same as in the other branches.
            composer.startReplaceGroup(0x5ca0_0004);
            composer.endReplaceGroup();
        }
    }

    /** Version list: the page of the selected category (ComposeCallback), kept per brand and category. */
    private void versionList(Composer composer) {
        // A fresh ComposeCallback is built each time from the shared holders and invoked with the
        // current update category; stateHolder and colorOsModel are cast to its parameter types.
        new ComposeCallback((e43) stateHolder, brandState, (UpdateViewModel) colorOsModel, flymeModel, updateCategory,
                searchFilter, selectedCount, searchModel, pendingAction, searchQuery, searchFocused, searchActive)
                .q(ContentScope.INSTANCE, updateCategory.getValue(), composer, 0);
    }
}
