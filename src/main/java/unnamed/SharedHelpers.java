// Shared static helpers of several files: closing a resource after a failure, launching a coroutine with default
// arguments, DpSize packing, the per-brand recent-model stores, and the small composables of the update screen
// (the notification permission and settings dialogs, a download row).
package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SharedHelpers {
    private static final java.util.List<DeviceInfo> COLOROS_RECENT = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.List<DeviceInfo> FLYME_RECENT = new java.util.concurrent.CopyOnWriteArrayList<>();

    private SharedHelpers() {
    }

    /** Closes resource; a failure while closing after cause is added to cause as suppressed. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void closeFinally(Object resource, Throwable cause) {
        if (resource instanceof Closeable) {
            closeFinally((Closeable) resource, cause);
        } else if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Throwable closeFailure) {
                if (cause != null) {
                    cause.addSuppressed(closeFailure);
                }
            }
        }
    }

    /** launch(scope, context, start, block) where the bits of mask mark the defaulted arguments. */
    public static ThrowableHandler launch(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** A DpSize of width by height, packed as the two floats' bits. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The recent models of ColorOS. */
    public static java.util.List<DeviceInfo> getDefault() {
        return COLOROS_RECENT;
    }

    /** The recent models of Flyme. */
    public static java.util.List<DeviceInfo> getController() {
        return FLYME_RECENT;
    }

    public static SourcePreferences createSourcePreferences() {
        return new SourcePreferences();
    }

    /** The list-item colours of the light scheme. */
    public static ItemColors defaultItemColors() {
        ColorScheme scheme = ColorScheme.light();
        return new ItemColors(scheme.surface, scheme.onSurface, scheme.onSurfaceVariant, scheme.onSurfaceVariant,
                scheme.onSurfaceVariant);
    }

    /** Asks for the notification permission: onRequest asks, onDismiss(false) closes. */
    public static void PermissionDialog(AppPermissions permissions, Function0 onRequest, Function1 onDismiss, Composer composer,
            int changed) {
        UiKit.dialog(composer, "通知权限", "允许通知后可显示下载进度和更新提醒", null, "允许", onRequest, true, "取消",
                (Function0<Object>) () -> onDismiss.invoke(Boolean.FALSE));
    }

    /** Sends the user to the notification settings page once requesting is no longer possible. */
    public static void SettingsDialog(AppPermissions permissions, Function1 onDismiss, Composer composer, int changed) {
        UiKit.dialog(composer, "通知权限", "请在系统设置中开启通知", null, "去设置", (Function0<Object>) () -> {
            android.content.Intent intent = permissions.settingsIntent();
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            permissions.context.startActivity(intent);
            return onDismiss.invoke(Boolean.TRUE);
        }, true, "取消", (Function0<Object>) () -> onDismiss.invoke(Boolean.FALSE));
    }

    /** A download row: its title, clickable to start the download of request. */
    public static void DownloadItem(Modifier modifier, String title, ItemColors colors, Object leading, Object trailing,
            Object key, Function0 onClick, DownloadRequest request, float elevation, Composer composer, int changed) {
        composer.startMovableGroup(0x5e1d0001, key);
        UiKit.clickableRow(composer, title, request != null ? request.versionName : null, onClick, true);
        composer.endMovableGroup();
    }
}
