// The actions slot of the home screen's top bar: the current tab's action buttons (those of
// ScreenContent: 更换机型, 搜索, 选择展示内容, 切换到机型订阅/机型版本列表, 查看版本推送记录, 下载设置) and, while the
// version list searches, a search field with its "关闭搜索" button.
package unnamed;

import androidx.compose.runtime.State;

import com.quavolin.fusionupdater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the bar's action row from the states it captures. It chooses between a search field with
 * a close button and the tab's regular actions, and it delegates the regular actions to
 * ScreenContent.
 */
public final class TopBarBody implements Function2 {
    /**
     * Search mode counts only when this is true, so other tabs always get their actions even if
     * searchActive holds true.
     */
    public final boolean versionList;
    public final ScrollHost scrollHost;
    public final StateCell category;
    public final QueryFactory onCloseSearch;
    public final StateCell searchActive;
    public final State tintAlpha;
    public final StateCell searchQuery;
    public final StateCell searchModel;
    public final StateCell searchFilter;
    public final StateCell searchFocused;
    public final String title;
    public final boolean showingSubscriptions;
    public final boolean subscribeAllEnabled;
    public final boolean allSubscribed;
    public final StateCell brandState;
    public final StateCell blurEnabled;
    public final QueryFactory resetSearch;
    public final NavTab tab;
    public final Object flymeModel;
    public final boolean showingOfficial;
    public final StateCell changeDeviceState;
    public final IntStateHolder primaryMenu;
    public final StateCell primaryDialog;
    public final IntStateHolder secondaryMenu;
    public final StateCell secondaryDialog;
    public final IntStateHolder subscribeAll;
    public final IntStateHolder downloadSettings;
    /**
     * The state holders from primaryMenu to here are handed on to ScreenContent as they are; this
     * class never reads or writes them itself.
     */
    public final IntStateHolder displayOptions;

    public TopBarBody(boolean versionList, ScrollHost scrollHost, StateCell category, QueryFactory onCloseSearch,
            StateCell searchActive, State tintAlpha, StateCell searchQuery, StateCell searchModel,
            StateCell searchFilter, StateCell searchFocused, String title, boolean showingSubscriptions,
            boolean subscribeAllEnabled, boolean allSubscribed, StateCell brandState, StateCell blurEnabled,
            QueryFactory resetSearch, NavTab tab, Object flymeModel, boolean showingOfficial,
            StateCell changeDeviceState, IntStateHolder primaryMenu, StateCell primaryDialog,
            IntStateHolder secondaryMenu, StateCell secondaryDialog, IntStateHolder subscribeAll,
            IntStateHolder downloadSettings, IntStateHolder displayOptions) {
        this.versionList = versionList;
        this.scrollHost = scrollHost;
        this.category = category;
        this.onCloseSearch = onCloseSearch;
        this.searchActive = searchActive;
        this.tintAlpha = tintAlpha;
        this.searchQuery = searchQuery;
        this.searchModel = searchModel;
        this.searchFilter = searchFilter;
        this.searchFocused = searchFocused;
        this.title = title;
        this.showingSubscriptions = showingSubscriptions;
        this.subscribeAllEnabled = subscribeAllEnabled;
        this.allSubscribed = allSubscribed;
        this.brandState = brandState;
        this.blurEnabled = blurEnabled;
        this.resetSearch = resetSearch;
        this.tab = tab;
        this.flymeModel = flymeModel;
        this.showingOfficial = showingOfficial;
        this.changeDeviceState = changeDeviceState;
        this.primaryMenu = primaryMenu;
        this.primaryDialog = primaryDialog;
        this.secondaryMenu = secondaryMenu;
        this.secondaryDialog = secondaryDialog;
        this.subscribeAll = subscribeAll;
        this.downloadSettings = downloadSettings;
        this.displayOptions = displayOptions;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The first argument is bit 0 of changed, and the second is true unless the low two bits
        // equal 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1, true). When
        // the composer declines, skipToGroupEnd skips the whole group so the composition stays in
        // step.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Search mode needs all three conditions: the version-list tab, a non-null cell, and a
        // value equal to Boolean.TRUE. A null value or a non-Boolean value counts as not
        // searching.
        boolean searching = versionList && searchActive != null && Boolean.TRUE.equals(searchActive.getValue());
        // Both branches are emitted inside one row with no modifier and zero spacing, so the
        // search field and the close button sit side by side.
        UiKit.row(composer, EmptyModifier.INSTANCE, 0.0F, c -> {
            if (searching) {
                // The two branches use different replace-group keys, so switching between search
                // and actions replaces the group's content instead of reusing the other branch's
                // slots.
                c.startReplaceGroup(0x7b0_0001);
                // The field shows an empty string when there is no query cell or when its value is
                // not a String.
                Object query = searchQuery == null ? null : searchQuery.getValue();
                // Each edit is written back into searchQuery through this callback, so the next
                // pass reads the new text at the step above.
                vh1.c(query instanceof String ? (String) query : "", UiKit.callback(text -> {
                    searchQuery.setValue(text);
                    return Unit.INSTANCE;
                }), EmptyModifier.INSTANCE, false, null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
                // The close button takes its tint from tintAlpha and runs onCloseSearch when
                // pressed. The remaining literals are passed as they stand.
                OneDimensionTopBar.iconButton(R.drawable.ic_top_close, "关闭搜索", scrollHost,
                        OneDimensionTopBar.iconTint(tintAlpha), false, 0.0F, false, false, onCloseSearch, c, 0, 0x180);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(0x7b0_0002);
                // flymeModel is cast to FirmwareViewModel here, so it must hold one whenever the
                // actions branch runs; any other type throws ClassCastException. The search states
                // are passed along so that the actions can start a search.
                ScreenContent actions = new ScreenContent(tab, scrollHost, (FirmwareViewModel) flymeModel,
                        showingOfficial, category, showingSubscriptions, subscribeAllEnabled, allSubscribed, tintAlpha,
                        changeDeviceState, brandState, primaryMenu, primaryDialog, secondaryMenu, secondaryDialog,
                        searchActive, searchQuery, subscribeAll, downloadSettings, displayOptions);
                // ScreenContent runs in the row's composer with EmptyMarker as its scope argument
                // and changed flags of 0.
                actions.invoke(EmptyMarker.INSTANCE, c, 0);
                c.endReplaceGroup();
            }
        });
        // This is Function2's required return value; the visible output is the emitted row.
        return Unit.INSTANCE;
    }
}
