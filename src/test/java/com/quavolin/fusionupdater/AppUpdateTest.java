package com.quavolin.fusionupdater;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import server.Catalog;
import server.LocalServer;
import unnamed.UpdateCheckCoroutine;
import unnamed.UpdateManager;

/** The app's own update: check, "发现新版本", download with its checks, install, history, the once-a-day check. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Before
    public void freshProcess() {
        // The app's update manager is made once per process (it keeps the application context); each test here
        // starts a new application.
        UpdateManager.instance = null;
    }

    @After
    public void stop() {
        AppRun.stop();
    }

    private static AppRun settings() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("设置"));
        return app;
    }

    /** Lets the clock run until an activity was started (the download runs off the main thread). */
    private static Intent startedActivity(AppRun app) {
        app.await(() -> Shadows.shadowOf(app.activity.getApplication()).peekNextStartedActivity() != null);
        return Shadows.shadowOf(app.activity.getApplication()).getNextStartedActivity();
    }

    @Test
    public void checkFindsNewerReleaseThenDownloadsAndOpensTheInstaller() throws Exception {
        AppRun app = settings();
        assertTrue(app.click("检查更新"));
        assertTrue(app.screen(), app.awaitText("发现新版本"));
        assertTrue(app.click("获取最新版本"));

        Intent install = startedActivity(app);
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quavolin.fusionupdater.fileprovider", install.getData().getAuthority());
        File[] apks = new File(app.activity.getCacheDir(), "app_updates").listFiles();
        assertEquals(1, apks.length);
        assertArrayEquals(LocalServer.instance().catalog.latestRelease().apk, Files.readAllBytes(apks[0].toPath()));
        assertTrue(LocalServer.instance().requests().containsAll(java.util.List.of("GET /version.json",
                "GET /app-updates/237/resolve", "GET /apk/FusionUpdater-2.3.7.apk")));
        assertFalse(app.texts().contains("发现新版本"));
    }

    @Test
    public void historyUpToDateAndADamagedPackage() {
        AppRun app = settings();
        assertTrue(app.click("历史版本"));
        assertTrue(app.texts().containsAll(java.util.List.of("2.3.7", "✓ 2.3.6", "2.3.5")));

        // The package on the server no longer matches the checksum published with the release.
        Catalog catalog = LocalServer.instance().catalog;
        catalog.latestRelease().apk[5] ^= 1;
        app.click("检查更新");
        assertTrue(app.screen(), app.awaitText("获取最新版本"));
        app.click("获取最新版本");
        app.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("更新包 SHA-256 校验失败", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(app.activity.getApplication()).getNextStartedActivity());
        assertEquals(0, new File(app.activity.getCacheDir(), "app_updates").listFiles().length);
        assertTrue(app.click("取消"));

        // With the newest release withdrawn the running version (2.3.6) is the newest.
        catalog.appReleases.remove(catalog.latestRelease());
        assertTrue(app.click("检查更新"));
        app.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(app.texts().contains("发现新版本"));
    }

    @Test
    public void automaticCheckFetchesAtMostOnceADay() {
        // From the start: the login (the email verified with its mailed code) starts the daily check.
        AppRun app = settings();
        app.emailLogin("reader@example.com");
        assertTrue(app.screen(), app.awaitText("发现新版本"));
        Application context = org.robolectric.RuntimeEnvironment.getApplication();
        UpdateManager manager = new UpdateManager(context);
        SharedPreferences prefs = context.getSharedPreferences("app_update_prefs", 0);
        long checked = prefs.getLong("last_check_time", 0L);
        assertTrue(checked > 0L);

        // Within a day: no request.
        assertNull(new UpdateCheckCoroutine(false, manager.config, null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE));
        assertEquals(1, versionRequests());

        // A day later it asks the server again.
        prefs.edit().putLong("last_check_time", checked - 86_400_001L).commit();
        assertNotNull(new UpdateCheckCoroutine(false, manager.config, null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE));
        assertEquals(2, versionRequests());
    }

    private static long versionRequests() {
        return LocalServer.instance().requests().stream().filter("GET /version.json"::equals).count();
    }
}
