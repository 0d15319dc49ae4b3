// The activity's root content once the restored local state is READY: the home screen (HomeComponents.MainScreen,
// its tab changes moving the app view model's current page), the terms dialog "使用前须知" while the accepted terms
// version is not the current one (拒绝并退出 / 接受并继续 once read to the end), and the "发现新版本" dialog of a
// pending app update.
package unnamed;

import com.quavolin.fusionupdater.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DialogSection implements Function2 {
    public final MainActivity activity;
    public final CoroutineScope scope;
    public final UpdateManager updateManager;
    public final Object pageScope;
    public final Object syncHelper;
    public final Object mainState;
    public final long doubleTapTimeout;
    public final StateCell termsMissing;
    public final StateCell dialogShown;
    public final StateCell selectedItem;
    public final StateCell confirmShown;
    public final StateCell errorMessage;
    public final StateCell loggedIn;
    public final StateCell pendingResult;
    public final StateCell listState;
    public final StateCell extraState;

    public DialogSection(MainActivity activity, CoroutineScope scope, UpdateManager updateManager, Object pageScope,
            Object syncHelper, Object mainState, long doubleTapTimeout, StateCell termsMissing, StateCell dialogShown,
            StateCell selectedItem, StateCell confirmShown, StateCell errorMessage, StateCell loggedIn,
            StateCell pendingResult, StateCell listState, StateCell extraState) {
        this.activity = activity;
        this.scope = scope;
        this.updateManager = updateManager;
        this.pageScope = pageScope;
        this.syncHelper = syncHelper;
        this.mainState = mainState;
        this.doubleTapTimeout = doubleTapTimeout;
        this.termsMissing = termsMissing;
        this.dialogShown = dialogShown;
        this.selectedItem = selectedItem;
        this.confirmShown = confirmShown;
        this.errorMessage = errorMessage;
        this.loggedIn = loggedIn;
        this.pendingResult = pendingResult;
        this.listState = listState;
        this.extraState = extraState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new ScrollHost();
            composer.updateRememberedValue(remembered);
        }
        ScrollHost scrollHost = (ScrollHost) remembered;
        s71 onTabChange = UiKit.callback(page -> {
            AppViewModel viewModel = activity.appViewModel;
            if (page != null && viewModel != null) {
                viewModel.currentPage.update(null, page);
            }
            return Unit.INSTANCE;
        });
        HomeComponents.MainScreen(onTabChange, scrollHost, true, UiKit.action(() -> { }), composer, 0);
        if (Boolean.TRUE.equals(termsMissing.getValue())) {
            composer.startReplaceGroup(0xd1a_0001);
            // The terms (title, intro and the seven terms: SettingsScreenLambda kind 23) scroll above UpdateComposable's
            // 拒绝并退出 / 接受并继续; until they are scrolled to their end the second asks to read them ("请阅读完整内容").
            ScrollState scroll = UpdateUtils.rememberScrollState(composer);
            boolean readToEnd = scroll.getValue() >= scroll.maxValue.getIntValue();
            ContentSpec terms = new ContentSpec(scroll, new SettingsScreenLambda((byte) 23));
            UiKit.dialog(composer, null, null, c -> new UpdateComposable(terms, readToEnd, UiKit.action(activity::finish),
                    UiKit.action(this::acceptTerms)).invoke(ColumnScope.INSTANCE, c, Integer.valueOf(0)), null, null, false, null, null);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0xd1a_0002);
            composer.endReplaceGroup();
        }
        Object pending = pendingResult.getValue();
        if (pending instanceof DownloadInfo) {
            composer.startReplaceGroup(0xd1a_0003);
            DownloadInfo info = (DownloadInfo) pending;
            Object list = listState.getValue();
            UpdateUiKt2.UpdateFoundDialog(info, list instanceof List ? (List) list : java.util.Collections.emptyList(),
                    null, UiKit.action(() -> runUpdate(info)), UiKit.action(() -> pendingResult.setValue(null)),
                    composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0xd1a_0004);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** 接受并继续: records the accepted terms version and closes the dialog. */
    private void acceptTerms() {
        termsMissing.setValue(Boolean.FALSE);
        AppViewModel viewModel = activity.appViewModel;
        if (viewModel != null) {
            CoroutineLaunchers.launch(scope, null, null, new TermsAcceptanceAction(viewModel, null, (byte) 1), 3);
        }
    }

    /**
     * "获取最新版本": the app update's download and install, launched by UpdateLaunchTask (mode 1:
     * UpdateJob kind 3, UpdateCoroutine2 variant 9, its progress in extraState); the dialog closes when it is done,
     * a failure is shown as a toast.
     */
    private void runUpdate(DownloadInfo info) {
        new UpdateLaunchTask(scope, extraState, (CoroutineRunner) pageScope, updateManager, info, activity,
                pendingResult, (byte) 1).get();
    }
}
