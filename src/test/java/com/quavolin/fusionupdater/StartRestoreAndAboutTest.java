package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.quavolin.fusionupdater.integration.xposed.OplusLocalInstallSupportKt;
import com.sun.security.auth.module.UnixSystem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.Accounts;
import server.LocalServer;
import unnamed.AppState;
import unnamed.AppStateKind;
import unnamed.FusionUpdaterApi;
import unnamed.HttpCall;
import unnamed.HttpRequest;
import unnamed.PinManifestStore;
import unnamed.Response;
import unnamed.SessionToken;
import unnamed.StoredSession;
import unnamed.UpdateClient;
import unnamed.UpdateManifestFetcher;
import unnamed.UserSessionStore;

/** The start-up restore (sessions, pin manifest), session refresh and its 401, the about and donate links. */
@RunWith(RobolectricTestRunner.class)
public class StartRestoreAndAboutTest {
    private Application context;

    @Before
    public void newProcess() {
        // What a new process starts from: nothing restored yet.
        PinManifestStore.preferences = null;
        PinManifestStore.cachedManifest = null;
        AppState.stateFlow.setValue(null);
        context = RuntimeEnvironment.getApplication();
        // Set once per process by the app (AppInitializer.attach); here each test is a new application.
        UserSessionStore.appContext = context;
        LocalServer.start();
        standin.keystore.AndroidKeyStoreProvider.install();
    }

    @After
    public void stop() {
        AppRun.stop();
    }

    /** A session the stand-in issued after an email login, stored as the app stores it (tokenTtl: its lifetime in s). */
    private static Accounts.Session login(long tokenTtl) {
        Accounts accounts = LocalServer.instance().accounts;
        accounts.sendCode("coloros", "user@example.com", "email_verify");
        Accounts.Session session = accounts.login("coloros", "user@example.com", accounts.lastCode("user@example.com"));
        UserSessionStore.instance.saveSession("coloros", new SessionToken(63, tokenTtl, 86400L, session.token,
                session.refreshToken, session.email, session.sessionId));
        return session;
    }

    @Test
    public void startRestoresSessionsAndTheSignedPinManifest() throws Exception {
        // What an earlier run left: a signed-in session and the fetched manifest (stored by the start-up restore's
        // refresh).
        Accounts.Session session = login(3600L);
        PinManifestStore.loadManifest(context);
        assertTrue(UpdateManifestFetcher.verifyAndStore());
        UserSessionStore.sessions.clear();
        // A stored signature that doesn't match the bytes: the restore leaves the manifest out.
        android.content.SharedPreferences pins = context.getSharedPreferences("pin_v2_manifest", 0);
        String signature = pins.getString("signature", "");
        pins.edit().putString("signature", (signature.charAt(0) == 'A' ? 'B' : 'A') + signature.substring(1)).commit();
        PinManifestStore.preferences = null;
        PinManifestStore.loadManifest(context);
        assertNull(PinManifestStore.cachedManifest);
        pins.edit().putString("signature", signature).commit();
        PinManifestStore.preferences = null;
        PinManifestStore.cachedManifest = null;

        AppRun.start(null);
        assertEquals(AppStateKind.READY, AppState.stateFlow.getValue());
        assertEquals(session.sessionId, UserSessionStore.instance.getSession("coloros").sessionId);
        assertEquals(1, PinManifestStore.cachedManifest.version);
    }

    @Test
    public void signatureEntryOfAnotherTypeFailsTheRestore() {
        // A bad signature value only leaves the manifest out. An entry the app can't read as a
        // string (a corrupt store) throws past the load's checks: the restore fails (and rethrows: the main thread's
        // handler prints the ClassCastException here; on a device it ends the app).
        context.getSharedPreferences("pin_v2_manifest", 0).edit()
                .putString("raw_json", "{}").putLong("signature", 7L).commit();
        AppRun.start(null);
        assertEquals(AppStateKind.FAILED, AppState.stateFlow.getValue());

        // Requests to the app's servers then fail with the restore's message.
        UpdateClient builder = new UpdateClient((byte) 7);
        builder.setUrl("https://api.example/api/coloros/premium/status");
        try {
            new HttpCall(FusionUpdaterApi.refreshingHttpClient, new HttpRequest(builder)).execute();
            fail();
        } catch (Exception refused) {
            assertEquals("应用本地状态尚未恢复，请重新打开应用后重试", refused.getMessage());
        }
    }

    @Test
    public void expiringSessionIsRefreshedAndA401ClearsIt() {
        AppRun.start(null);
        Accounts.Session session = login(10L);
        UpdateClient builder = new UpdateClient((byte) 7);
        builder.setUrl("https://api.example/api/coloros/premium/status");
        HttpRequest status = new HttpRequest(builder);

        // Within 30 s of its expiry the session is refreshed before the request goes out.
        Response response = new HttpCall(FusionUpdaterApi.refreshingHttpClient, status).execute();
        assertEquals(200, response.code);
        assertTrue(LocalServer.instance().requests().contains("POST /api/coloros/auth/refresh"));
        StoredSession refreshed = UserSessionStore.instance.getSession("coloros");
        assertNotEquals(session.token, refreshed.sessionToken);

        // The server ended the session: its 401 clears the stored one.
        LocalServer.instance().accounts.logout(refreshed.sessionId);
        response = new HttpCall(FusionUpdaterApi.refreshingHttpClient, status).execute();
        assertEquals(401, response.code);
        assertTrue(response.body.string().contains("登录状态已失效，请在订阅设置中重新验证邮箱"));
        assertNull(UserSessionStore.instance.getSession("coloros"));
    }

    private static void installApp(String packageName) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Launcher";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    @Test
    public void aboutAndDonateOpenTheirTargets() {
        installApp("com.eg.android.AlipayGphone");
        installApp("com.tencent.mm");
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("设置");

        assertTrue(app.click("v2.3.6"));
        assertTrue(app.texts().contains("关于应用"));
        // The sheet's cards: the disclaimer, this phone's system version and Mask ID (none here), the official site.
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("免责声明", "本机信息")));
        assertTrue(app.click("访问官网"));
        Intent site = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://updates.example", site.getDataString());
        app.click("我知道了");

        assertTrue(app.click("支持开发者"));
        assertTrue(app.click("打开支付宝"));
        Intent alipay = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals("com.eg.android.AlipayGphone", alipay.getComponent().getPackageName());

        assertTrue(app.click("微信"));
        assertTrue(app.click("保存二维码并打开微信"));
        Intent wechat = Shadows.shadowOf(context).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertNotNull(context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null));
    }

    /**
     * A device where root is refused: a process that is no root. Where the tests run as root, the child JVM runs
     * in a user namespace of its own (`unshare --user`), where it is an ordinary user: the system's `su` refuses
     * it and `sh` is no root shell. There the OTA app's launch through the root shell (OplusLocalInstallActivity
     * shows the message as a toast) fails with the app's refusal.
     */
    @Test
    public void otaLaunchThroughRootIsRefusedWithoutRoot() throws Exception {
        List<String> command = new ArrayList<>();
        if (new UnixSystem().getUid() == 0) {
            command.addAll(List.of("unshare", "--user"));
        }
        command.addAll(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), OtaLaunchWithoutRoot.class.getName()));
        Process device = new ProcessBuilder(command).redirectErrorStream(true).start();
        String shown = new String(device.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        device.waitFor();
        assertTrue(shown, shown.startsWith("未获得 Root 授权"));
    }

    /** The child process: launchOtaEntry (openOtaApp's fallback), printing the message it fails with. */
    public static final class OtaLaunchWithoutRoot {
        public static void main(String[] args) throws InterruptedException {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> OplusLocalInstallSupportKt.launchOtaEntry(continuation));
                System.out.println("launched");
            } catch (IllegalStateException refused) {
                System.out.println(refused.getMessage());
            }
            System.exit(0);
        }
    }
}
