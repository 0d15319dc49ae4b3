// The app's composable helpers under one name: remembered composable lambdas, the composite-key setter, dividers,
// rows and the device header, and the package link a long click copies (each hands on to the class doing the work).
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

public class ComposeHelpers {
    /** The element combined with a modifier when nothing else is added (the empty modifier). */
    public static final Modifier DEFAULT_ELEMENT = EmptyModifier.INSTANCE;

    protected ComposeHelpers() {
    }

    /** rememberComposableLambda(key, block): the remembered composable of the block (UpdateUiKt2). */
    public static ComposableBlock rememberComposable(int key, Object block, Composer composer) {
        return UpdateUiKt2.composableLambda(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return UpdateUiKt2.composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return UpdateUiKt2.composableLambda(key, block, composer);
    }

    /** Sets the node's composite key hash through the setter (when inserting or changed). */
    public static void applyKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        ComposeBinder.set(setter, composer, keyHash);
    }

    public static void setCompositeKey(int keyHash, Composer composer, NodeSetter setter, Composer same) {
        ComposeBinder.set(setter, composer, keyHash);
    }

    /** modifier.then(other). */
    public static Modifier combine(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** Modifier.clip(shape). */
    public static Modifier clipShape(Modifier modifier, Shape shape) {
        return UiKit.clip(modifier, shape);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        Composables.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** A "label: value" info row (DatabaseUtils.infoRow). */
    public static void infoRow(String label, String value, boolean abnormal, Composer composer, int changed,
            int defaults) {
        DatabaseUtils.infoRow(label, value, abnormal, composer, changed, defaults);
    }

    /** Text(text, modifier, color, style). */
    public static void applyStyle(String text, Modifier modifier, TextStyle style, long color, Composer composer,
            int changed) {
        Text.text(text, modifier, color, 0L, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, style,
                composer, changed, 0, 0);
    }

    /** The device header of the subscription card (UiKit.DeviceHeader). */
    public static void deviceHeader(String deviceName, boolean verified, boolean loading, String email,
            boolean subscribed, Modifier modifier, QueryFactory onClick, Composer composer, int changed) {
        UiKit.DeviceHeader(deviceName, verified, loading, email, subscribed, modifier, onClick, composer, changed);
    }

    public static void renderItem(String deviceName, boolean verified, boolean loading, String email,
            boolean subscribed, Modifier modifier, QueryFactory onClick, Composer composer, int changed) {
        UiKit.DeviceHeader(deviceName, verified, loading, email, subscribed, modifier, onClick, composer, changed);
    }

    /** Room's performBlocking: runs the query on the database (in a transaction when asked). */
    public static Object runInDatabase(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        return DatabaseUtils.performBlocking(database, readOnly, inTransaction, block);
    }

    /**
     * The resumed step of a draw wait: runs the continuation's draw block on its target and gives its result
     * (or the value it was resumed with when there is no block).
     */
    public static Object awaitDrawing(Object target, boolean active, boolean pending, Object block,
            DrawContinuation continuation) {
        if (continuation != null) {
            continuation.label &= Integer.MAX_VALUE;
            if (continuation.block != null && continuation.target != null) {
                return continuation.block.invoke(continuation.target);
            }
            return continuation.result;
        }
        return block instanceof Function1 ? ((Function1) block).invoke(target) : null;
    }

    /**
     * The long click on "点击下载增量包" / "点击下载全量包" of a ColorOS version (DownloadAction, the link action the
     * package row passes before its download, as PackageExportTask passes the same arguments to the link copy):
     * copies the link of that package (type "incremental" or "full") of the version (UpdateUiKt.copyOtaLink, which
     * checks allowed, the link-copy permission). label names the package ("增量包" / "全量包") in the message shown
     * when the version has no such package.
     */
    public static void downloadPackage(boolean allowed, Context context, VersionInfo2 version, CoroutineScope scope,
            UpdateViewModel viewModel, DeviceInfo device, String type, String label) {
        String incremental = version == null ? "" : version.incrementalPackageOtaVersion;
        String full = version == null ? "" : version.fullPackageOtaVersion;
        if (version != null && incremental.isEmpty() && !version.incrementalPackageUrl.isEmpty()) {
            incremental = version.otaVersion;
        }
        if (version != null && full.isEmpty()) {
            full = version.otaVersion;
        }
        UpdateUiKt.copyOtaLink(allowed, context, incremental, full, scope, viewModel, device, type, label);
    }
}
