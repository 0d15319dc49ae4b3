// Opens OplusLocalInstallActivity on a file as the system does (ACTION_VIEW on a content URI of the app's FileProvider),
// for LocalInstallTest and the start command (StartApp with -Dfusion.view); the OTA app's part is com.oplus.ota.OtaStandIn.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.quavolin.fusionupdater.integration.xposed.OplusLocalInstallActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

final class LocalInstallRun {
    static final String EXTRA = "com.quavolin.fusionupdater.extra.";

    private LocalInstallRun() {
    }

    /** The file name in the app's shareable cache folder (the FileProvider's root app_updates). */
    static File shared(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app_updates/" + name);
        file.getParentFile().mkdirs();
        return file;
    }

    /** The FileProvider's content URI of a file in the shared folder. */
    static Uri uriOf(File file) throws ReflectiveOperationException {
        // FileProvider keeps the roots it resolved (a test's cache directory) in a static map that outlives the test.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Context app = RuntimeEnvironment.getApplication();
        return FileProvider.getUriForFile(app, "com.quavolin.fusionupdater.fileprovider", file);
    }

    /** Opens OplusLocalInstallActivity with ACTION_VIEW on uri. */
    static ShadowActivity open(Uri uri) {
        return Shadows.shadowOf(Robolectric.buildActivity(OplusLocalInstallActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get());
    }

    /** The two activities the app started once it had the module's answer: the OTA entry opened, then the launch intent. */
    static Intent[] started(ShadowActivity shadow) {
        Intent first = shadow.getNextStartedActivity();
        Intent second = shadow.getNextStartedActivity();
        return first.hasExtra(EXTRA + "LOCAL_INSTALL_REQUEST") ? new Intent[]{second, first} : new Intent[]{first, second};
    }

    /** Runs the main looper until done holds (the work runs on background threads and posts back). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
