// Stand-in for the system OTA app ("软件更新", com.oplus.ota) on a ColorOS device, for the tests: its package (registered with
// Robolectric's package manager; its APK holds EntryActivity and OpexSystemApi), the device's properties and free space, and its
// process, into which the Xposed stand-in host (standin.xposed.XposedHost) loads FusionPublicModule and runs Application.attach.
package com.oplus.ota;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.BroadcastReceiver;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.oplus.otaui.activity.EntryActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;

import standin.xposed.XposedHost;
import unnamed.FusionPublicModule;

public final class OtaStandIn {
    public static final String PACKAGE = "com.oplus.ota";
    /** The OTA version of the stand-in device (ro.build.version.ota). */
    public static final String OTA_VERSION = "PKX110_11.F.13_2130_202508011200";

    public final XposedHost host = new XposedHost();
    public final FusionPublicModule module;
    /** The OTA app's process context (its Application once attached). */
    public final Application application = new Application();
    public final ProcessContext context;

    private OtaStandIn() throws Throwable {
        Context app = RuntimeEnvironment.getApplication();
        File dataDir = new File(app.getDataDir().getParentFile(), PACKAGE + "-dataDir");
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = PACKAGE;
        info.enabled = true;
        info.flags = ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_HAS_CODE;
        info.dataDir = dataDir.getPath();
        info.sourceDir = writeApk(new File(dataDir, "base.apk")).getPath();
        info.publicSourceDir = info.sourceDir;
        ActivityInfo entry = new ActivityInfo();
        entry.packageName = PACKAGE;
        entry.name = EntryActivity.class.getName();
        entry.exported = true;
        entry.enabled = true;
        entry.applicationInfo = info;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = PACKAGE;
        packageInfo.applicationInfo = info;
        packageInfo.activities = new ActivityInfo[]{entry};
        Shadows.shadowOf(app.getPackageManager()).installPackage(packageInfo);

        // The device: OPEX merging on, its product, NV id and versions, and 4 GiB free.
        ShadowSystemProperties.override("oplus.opex.merge", "1");
        ShadowSystemProperties.override("ro.product.name", "PKX110");
        ShadowSystemProperties.override("ro.build.oplus_nv_id", "10010111");
        ShadowSystemProperties.override("ro.build.version.ota", OTA_VERSION);
        ShadowSystemProperties.override("ro.build.version.oplusrom.confidential", "V16.0.0");
        ShadowStatFs.registerStats(dataDir, 4 * 262144, 4 * 262144, 4 * 262144);

        context = new ProcessContext(app, info, dataDir, application);
        // The process starts: the framework loads the module, reports the package, and the app's Application attaches.
        module = host.load(FusionPublicModule.class);
        host.dispatchPackageLoaded(PACKAGE, context.getClassLoader());
        host.invoke(Application.class.getDeclaredMethod("attach", Context.class), application, context);
    }

    /** Installs the OTA app and starts its process with the module loaded. */
    public static OtaStandIn start() {
        try {
            return new OtaStandIn();
        } catch (Throwable e) {
            throw new IllegalStateException("OTA stand-in did not start", e);
        }
    }

    /** Opens the entry activity as its launcher does, then hands it intent as a new intent, through the module's hooks. */
    public EntryActivity deliver(Intent intent) throws Throwable {
        EntryActivity activity = Robolectric.buildActivity(EntryActivity.class,
                new Intent(Intent.ACTION_MAIN).setClassName(PACKAGE, EntryActivity.class.getName())).setup().get();
        host.invoke(EntryActivity.class.getDeclaredMethod("onNewIntent", Intent.class), activity, intent);
        return activity;
    }

    /** The OTA app's shared preferences. */
    public SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, 0);
    }

    /** The APK: the OTA app's classes (as class files, which the DexKit stand-in reads). */
    private static File writeApk(File apk) throws IOException {
        apk.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (Class<?> type : new Class<?>[]{EntryActivity.class, OpexSystemApi.class}) {
                String name = type.getName().replace('.', '/') + ".class";
                try (InputStream in = type.getClassLoader().getResourceAsStream(name)) {
                    zip.putNextEntry(new ZipEntry(name));
                    in.transferTo(zip);
                }
            }
        }
        return apk;
    }

    /** The OTA process's base context: the package com.oplus.ota with its own data directory and preferences. */
    public static final class ProcessContext extends ContextWrapper {
        private final ApplicationInfo info;
        private final File dataDir;
        private final Application application;
        /** The receivers registered here, each behind the one that hands it this context. */
        private final Map<BroadcastReceiver, BroadcastReceiver> receivers = new ConcurrentHashMap<>();

        ProcessContext(Context base, ApplicationInfo info, File dataDir, Application application) {
            super(base);
            this.info = info;
            this.dataDir = dataDir;
            this.application = application;
        }

        @Override
        public String getPackageName() {
            return PACKAGE;
        }

        @Override
        public String getOpPackageName() {
            return PACKAGE;
        }

        @Override
        public ApplicationInfo getApplicationInfo() {
            return info;
        }

        @Override
        public Context getApplicationContext() {
            return application;
        }

        @Override
        public File getDataDir() {
            return dataDir;
        }

        @Override
        public File getFilesDir() {
            return dir("files");
        }

        @Override
        public File getCacheDir() {
            return dir("cache");
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            return super.getSharedPreferences(PACKAGE + "_" + name, mode);
        }

        /** A receiver registered here gets this context in onReceive, as in the OTA process (not the test app's). */
        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
            BroadcastReceiver forward = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    receiver.onReceive(ProcessContext.this, intent);
                }
            };
            receivers.put(receiver, forward);
            return super.registerReceiver(forward, filter, flags);
        }

        @Override
        public void unregisterReceiver(BroadcastReceiver receiver) {
            BroadcastReceiver forward = receivers.remove(receiver);
            super.unregisterReceiver(forward != null ? forward : receiver);
        }

        private File dir(String name) {
            File dir = new File(dataDir, name);
            dir.mkdirs();
            return dir;
        }
    }

    /**
     * Both apps run in one process here, so a PendingIntent's creator is the package of the context that made it (Robolectric's
     * own shadow names the test's application for every one). Tests that run the OTA app use it and BinderResultReceiver: @Config(shadows = ...).
     */
    @Implements(PendingIntent.class)
    public static final class CreatorShadow extends ShadowPendingIntent {
        @Implementation
        @Override
        protected String getCreatorPackage() {
            Context creator = getSavedContext();
            return creator != null ? creator.getPackageName() : super.getCreatorPackage();
        }
    }

    /**
     * The real ResultReceiver: a copy read back from a Parcel (as the app hands its reply receiver over) sends through its
     * binder to the original. Robolectric's own shadow calls onReceiveResult on the copy, which drops the result.
     */
    @Implements(ResultReceiver.class)
    public static final class BinderResultReceiver {
    }
}
