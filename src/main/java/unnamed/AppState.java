package unnamed;

import java.lang.ref.WeakReference;

import com.quavolin.fusionupdater.FusionUpdaterApp;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app-wide state: the readiness of the restored local state (null until restoring ends, then
 * READY or FAILED) and the shared view models, made on first use for the running application.
 */
public final class AppState {
    /** The serializers module of the app's JSON formats (nothing contextual or polymorphic is registered). */
    public static final ProtocolConverter defaultModule = new ProtocolConverter((byte) 0);

    public static final AppState instance = new AppState();
    /** The readiness value a screen starts from before it follows stateFlow. */
    public static final AppStateKind initialState = null;
    public static final MutableStateFlow<AppStateKind> stateFlow = StateFlowKt.MutableStateFlow(initialState);
    public static final StateFlow<AppStateKind> state = stateFlow;

    public static AppViewModel mainViewModel;
    public static WeakReference<AppViewModel> mainRef;
    public static AppViewModel settingsViewModel;
    public static AppViewModel historyViewModel;
    public static WeakReference<AppViewModel> historyRef;
    private static UpdateViewModel updateViewModel;
    private static FirmwareViewModel firmwareViewModel;
    private static DownloadViewModel downloadViewModel;

    private AppState() {
    }

    /** The application the view models below were made for. */
    private static Object application;

    /** The view models belong to the running application: a host that starts another one gets new ones. */
    private static void forRunningApplication() {
        if (application != FusionUpdaterApp.instance) {
            application = FusionUpdaterApp.instance;
            mainViewModel = null;
            mainRef = null;
            settingsViewModel = null;
            historyViewModel = null;
            historyRef = null;
            updateViewModel = null;
            firmwareViewModel = null;
            downloadViewModel = null;
        }
    }

    /** The main view model, shared by the application and its activity. */
    public static synchronized AppViewModel createViewModel() {
        forRunningApplication();
        if (mainViewModel == null) {
            mainViewModel = new AppViewModel(FusionUpdaterApp.instance);
            mainRef = new WeakReference<>(mainViewModel);
        }
        return mainViewModel;
    }

    /** The ColorOS brand's view model. */
    public static synchronized UpdateViewModel createUpdateViewModel() {
        forRunningApplication();
        if (updateViewModel == null) {
            updateViewModel = new UpdateViewModel(FusionUpdaterApp.instance);
        }
        return updateViewModel;
    }

    /** The Flyme brand's view model. */
    public static synchronized FirmwareViewModel createFirmwareViewModel() {
        forRunningApplication();
        if (firmwareViewModel == null) {
            firmwareViewModel = new FirmwareViewModel(FusionUpdaterApp.instance);
        }
        return firmwareViewModel;
    }

    /** The ColorOS view model when one was made, without making one. */
    public static synchronized UpdateViewModel cachedUpdateViewModel() {
        forRunningApplication();
        return updateViewModel;
    }

    /** Replaces (or with null drops) the ColorOS view model. */
    public static synchronized void replaceUpdateViewModel(UpdateViewModel viewModel) {
        updateViewModel = viewModel;
    }

    /** The Flyme view model when one was made, without making one. */
    public static synchronized FirmwareViewModel cachedFirmwareViewModel() {
        forRunningApplication();
        return firmwareViewModel;
    }

    /** Replaces (or with null drops) the Flyme view model. */
    public static synchronized void replaceFirmwareViewModel(FirmwareViewModel viewModel) {
        firmwareViewModel = viewModel;
    }

    /** The downloads view model. */
    public static synchronized DownloadViewModel getDownloadModel() {
        forRunningApplication();
        if (downloadViewModel == null) {
            downloadViewModel = new DownloadViewModel(FusionUpdaterApp.instance);
        }
        return downloadViewModel;
    }

    /** Drops the brand view models, so the next use starts from fresh ones. */
    public static synchronized void reload() {
        updateViewModel = null;
        firmwareViewModel = null;
    }

    // --- focus traversal helpers merged into this class (FocusTraversalKt) ---

    /** The child focus target of node that has or holds focus (walking its node chain), or null. */
    public static m51 activeChild(m51 node) {
        return findFocusedChild(node);
    }

    /** The first focus target after node in its chain whose state is not Inactive, or null. */
    public static FocusNode findFocusedChild(TagNode node) {
        for (TagNode child = node.child; child != null; child = child.child) {
            if (child instanceof FocusNode && ((FocusNode) child).focusState() != FocusStatus.Inactive) {
                return (FocusNode) child;
            }
        }
        return null;
    }

    /** Whether a focus target can take focus: attached and allowed by its properties. */
    public static boolean isFocusable(FocusNode node) {
        return node.isAttached && node.focusProperties().canFocus;
    }

    /** The content of the list sheet's empty card (SettingsScreenLambda case 1): SettingsScreenLambda case 7. */
    public static final ComposableBlock cardContent = new ComposableBlock(-7, false, new SettingsScreenLambda((byte) 7));
    /** A Flyme download row (UpdateUiKt2.openLinkShare): its title and the version it downloads,
     * clickable to start the download (onClick gets no argument). Like SharedHelpers.DownloadItem for ColorOS. */
    public static void showDownload(Modifier modifier, String title, zo0 downloadModel, Object leading, Object trailing,
            Object key, s71 onClick, FlymeApiRequestInfo request, float elevation, Composer composer, int changed) {
        composer.startMovableGroup(0x5e1d0002, key);
        UiKit.clickableRow(composer, title, request != null ? request.systemVersion : null,
                UiKit.action(() -> onClick.invoke(null)), true);
        composer.endMovableGroup();
    }
}
