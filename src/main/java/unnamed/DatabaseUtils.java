// Merged helper of the app: the info rows and device list rows of its screens, the brand/channel row, the
// version screen of the other brand, a blocking database helper, a plain Job factory and a drawable loader.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class DatabaseUtils {
    /** Row arrangement of the channel option rows (Arrangement.Start). */
    public static final HorizontalArrangement COLUMN_KEY = Arrangement.Start;
    public static final VerticalArrangement topArrangement = Arrangement.Top;

    private DatabaseUtils() {
    }

    /** One "label: value" row of the device info card; abnormal values show in the error colour. */
    public static void infoRow(String label, String value, boolean abnormal, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(0x0db_0001);
        UiKit.row(composer, SizeModifiers.FILL_WIDTH, 12.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            UiKit.text(c, label, typography.bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
            UiKit.text(c, value, typography.bodyMedium, abnormal ? ThemeAccess.colors(c).error : 0L);
        });
        composer.endReplaceGroup();
    }

    /** The key a device row is matched by: the model code for ColorOS, the device id for Flyme. */
    public static String getItemKey(Brand brand, DeviceInfo device) {
        if (device == null) {
            return null;
        }
        return brand == Brand.Flyme ? device.id : device.model;
    }

    /** One row of the device list: the device name and model, clickable, marked when selected. */
    public static void ListItem(Brand brand, DeviceInfo device, boolean selected, QueryFactory onClick,
            Composer composer, int changed) {
        composer.startReplaceGroup(0x0db_0002);
        String title = device.getLabel();
        String subtitle = device.model;
        UiKit.clickableRow(composer, selected ? "✓ " + title : title, subtitle, onClick, true);
        composer.endReplaceGroup();
    }

    /** The brand row of the update channel list: the brand name, clickable. */
    public static void show(Brand brand, ChannelSetting setting, boolean followDevice, QueryFactory action,
            Composer composer, int changed) {
        composer.startReplaceGroup(0x0db_0003);
        UiKit.clickableRow(composer, brand == null ? "" : brand.getDisplayName(), null, action, true);
        composer.endReplaceGroup();
    }

    /** The version screen of the second brand layout: the same as UpdateUiKt.showColorOsVersion. */
    public static void showOsVersion(DeviceModel device, String versionName, String otaVersion,
            UpdateViewModel viewModel, Composer composer, int changed) {
        UpdateUiKt.showColorOsVersion(device, versionName, otaVersion, viewModel, composer, changed);
    }

    /** The click of the change-setting dialog: closes it (the query) and marks both handles requested. */
    public static void setupDialog(UpdateViewModel viewModel, ValueBox box, QueryFactory query,
            ModelHandle firstHandle, ModelHandle secondHandle, ValueHolder2 firstHolder, ValueHolder2 secondHolder,
            ValueHolder2 thirdHolder) {
        if (firstHandle != null) {
            firstHandle.request();
        }
        if (secondHandle != null) {
            secondHandle.request();
        }
        if (query != null) {
            query.get();
        }
    }

    /** Runs block on a connection of the database (its ConnectionSource), blocking the caller. */
    public static Object performBlocking(Object database, boolean readOnly, boolean inTransaction, Function1 block) {
        DbConnection connection = ((ConnectionSource) database).open(null);
        return block.invoke(connection);
    }

    /** A new, active plain Job. */
    public static Job createJob() {
        return JobKt.Job(null);
    }

    /** The drawable of resource id (getDrawable of the context). */
    public static Drawable getDrawable(Context context, int resourceId) {
        return context.getDrawable(resourceId);
    }
}
