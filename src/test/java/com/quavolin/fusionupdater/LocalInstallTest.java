// Local install through the system OTA app: OplusLocalInstallActivity hands a ZIP to the Xposed module in
// com.oplus.ota (the OTA stand-in com.oplus.ota.OtaStandIn, in this process), which verifies the request and answers with the
// intent that opens the OTA app's local install or OPEX flow; a hot reload of the module hands its hooks to the new instance.
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.quavolin.fusionupdater.LocalInstallRun.waitFor;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import com.oplus.ota.OtaStandIn;
import com.oplus.otaui.activity.EntryActivity;
import com.quavolin.fusionupdater.integration.xposed.OplusLocalInstallActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FusionPublicModule;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OtaStandIn.CreatorShadow.class, OtaStandIn.BinderResultReceiver.class})
public class LocalInstallTest {
    private static final String EXTRA = LocalInstallRun.EXTRA;

    @After
    public void tearDown() {
        AppRun.stop();
    }

    @Test
    public void zipReachesTheModuleWhichAnswersAndTheOtaPickerTakesIt() throws Throwable {
        OtaStandIn ota = OtaStandIn.start();
        Uri zip = zip("ota_update.zip", "payload.bin");
        Intent launch = handToActivity(zip);

        // The module verified the request and answered with its launch intent into the OTA app, which the app started.
        String request = launch.getStringExtra(EXTRA + "LOCAL_INSTALL_REQUEST");
        assertEquals(OtaStandIn.PACKAGE + "/" + EntryActivity.class.getName(), launch.getComponent().flattenToString());
        assertEquals(zip, launch.getData());
        assertEquals(false, launch.getBooleanExtra(EXTRA + "OPEN_OPEX", true));
        assertTrue(String.valueOf(ota.host.log()), ota.host.log().toString().contains("本地安装入口已返回 request=" + request));
        // In the OTA app the hooked entry activity feeds the ZIP to its local-install picker.
        EntryActivity entry = ota.deliver(launch);
        assertEquals(List.of(zip), entry.localPackages);
    }

    @Test
    public void refusedRequests() throws Throwable {
        // Without the OTA app the activity shows why (its refusal is a toast, not a crash).
        handToActivityExpectingToast(zip("ota_update.zip", "payload.bin"), "当前设备没有可用的 ColorOS 软件更新");

        OtaStandIn.start();
        // A file whose name does not end in .zip is refused before the OTA app is asked.
        handToActivityExpectingToast(zip("notes.txt", "payload.bin"), "请选择 ZIP 格式的本地更新包");
        Context app = RuntimeEnvironment.getApplication();
        Uri zip = zip("ota_update.zip", "payload.bin");
        Intent target = new Intent(app, OplusLocalInstallActivity.class);
        // The request with the app's own immutable source is answered; with a mutable source of the app, or an immutable one
        // made by another package, it is refused.
        assertEquals(1, prepare(zip, PendingIntent.getActivity(app, 0, target, PendingIntent.FLAG_IMMUTABLE))[0]);
        // (Distinct request codes: Robolectric hands back a matching earlier PendingIntent whoever made it.)
        PendingIntent mutable = PendingIntent.getActivity(app, 1, target, PendingIntent.FLAG_MUTABLE);
        Context foreign = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        };
        PendingIntent foreignSource = PendingIntent.getActivity(foreign, 2, target, PendingIntent.FLAG_IMMUTABLE);
        for (PendingIntent source : new PendingIntent[]{mutable, foreignSource}) {
            Object[] reply = prepare(zip, source);
            assertEquals(2, reply[0]);
            assertEquals("本地安装请求来源或文件读取授权无效，请重新授权原下载目录后重试。", ((Bundle) reply[1]).getString("error"));
        }
    }

    @Test
    public void opexZipIsStagedAndRecorded() throws Throwable {
        OtaStandIn ota = OtaStandIn.start();
        Uri zip = zip("camera_opex.zip", "opex.cfg", "payload.bin");
        Intent launch = handToActivity(zip);
        assertEquals(true, launch.getBooleanExtra(EXTRA + "OPEN_OPEX", false));

        // The OTA app opens the OPEX flow: the patch is staged and checked (DexKit found the OTA's three methods), then asked for.
        ota.deliver(launch);
        AlertDialog confirm = waitForDialog("将安装以下补丁，重启后生效：");
        File[] staged = new File(ota.context.getCacheDir(), "fusion_opex_patch").listFiles();
        assertEquals(1, staged.length);
        byte[] bytes = Files.readAllBytes(new File(staged[0], "ovl_update_local.zip").toPath());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Installed: the batch is recorded in fusion_opex_patch. Off a device the system copy fails (no /data/oplus), so the
        // record ends "uncertain" with that error.
        AlertDialog result = waitForDialog("已确认提交 0 / 1 个补丁。");
        JSONObject record = new JSONArray(ota.prefs("fusion_opex_patch").getString("batch", "[]")).getJSONObject(0);
        assertEquals("com.oplus.camera", record.getString("business"));
        assertEquals(3, record.getInt("version"));
        assertEquals(HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)), record.getString("hash"));
        assertEquals("uncertain", record.getString("phase"));
        assertEquals("系统软件更新复制或验签失败。", record.getString("error"));
        // Opened again, the OTA app shows the install report (PatchTaskFunction) of the recorded batch.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ota.deliver(new Intent(Intent.ACTION_MAIN));
        waitForDialog("业务：com.oplus.camera\n版本：3\n上次部署未完整确认，暂不重复提交。系统软件更新复制或验签失败。");
    }

    @Test
    public void hotReloadWaitsForTheOpexFlowThenHandsTheHooksToTheNewInstance() throws Throwable {
        OtaStandIn ota = OtaStandIn.start();
        ota.deliver(handToActivity(zip("camera_opex.zip", "opex.cfg", "payload.bin")));
        AlertDialog confirm = waitForDialog("将安装以下补丁，重启后生效：");
        FusionPublicModule next = new FusionPublicModule();
        // While a step of the flow runs (取消's step, held at the manager's lock) the module refuses the reload and
        // nothing is torn down.
        synchronized (ota.module.installer) {
            confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ota.host.hotReload(ota.module, next));
            assertFalse(ota.module.installer.released);
        }
        waitFor(() -> !ota.module.installer.busy && !ota.module.installer.taskRunning.get());
        assertTrue(ota.host.hotReload(ota.module, next));
        assertTrue(ota.module.installer.released);
        assertSame(ota.application, next.appContext);
        // The next request is answered by the new instance, and the OTA app's entry runs through its hooks.
        Uri zip = zip("ota_update.zip", "payload.bin");
        Intent launch = handToActivity(zip);
        Method onNewIntent = EntryActivity.class.getDeclaredMethod("onNewIntent", Intent.class);
        assertTrue(next.installer.hookHandles.containsAll(ota.host.hooksOf(onNewIntent)));
        assertEquals(List.of(zip), ota.deliver(launch).localPackages);
    }

    /** Opens OplusLocalInstallActivity on zip and returns the launch intent it started after the module's answer. */
    private static Intent handToActivity(Uri zip) throws InterruptedException {
        ShadowActivity shadow = LocalInstallRun.open(zip);
        waitFor(() -> shadow.getLastIntentSenderRequest() != null);
        // The OTA app's entry activity was opened, and the launch intent (it carries the request) started.
        Intent[] started = LocalInstallRun.started(shadow);
        assertEquals(OtaStandIn.PACKAGE + "/" + EntryActivity.class.getName(), started[0].getComponent().flattenToString());
        assertNotNull(started[1].getStringExtra(EXTRA + "LOCAL_INSTALL_REQUEST"));
        return started[1];
    }

    private static void handToActivityExpectingToast(Uri zip, String toast) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        LocalInstallRun.open(zip);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Sends the module a PREPARE_LOCAL_INSTALL request for zip with this source, as another app could; returns code and data. */
    private static Object[] prepare(Uri zip, PendingIntent source) throws InterruptedException {
        Object[] reply = new Object[2];
        ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                reply[0] = resultCode;
                reply[1] = resultData;
            }
        };
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.quavolin.fusionupdater.action.PREPARE_LOCAL_INSTALL")
                .setPackage(OtaStandIn.PACKAGE)
                .putExtra(EXTRA + "LOCAL_INSTALL_URI", zip)
                .putExtra("protocol", 2)
                .putExtra(EXTRA + "LOCAL_INSTALL_REQUEST", "request-" + System.identityHashCode(source))
                .putExtra(EXTRA + "LOCAL_INSTALL_SOURCE", source)
                .putExtra(EXTRA + "LOCAL_INSTALL_REPLY", receiver));
        waitFor(() -> reply[0] != null);
        return reply;
    }

    /** A ZIP with the given entries (opex.cfg: a patch's config for the stand-in device) in the app's shareable cache. */
    private static Uri zip(String name, String... entries) throws Exception {
        File file = LocalInstallRun.shared(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.equals("opex.cfg") ? OPEX_CFG.getBytes("UTF-8") : new byte[4096]);
            }
        }
        return LocalInstallRun.uriOf(file);
    }

    private static final String OPEX_CFG = "{\"cfgVer\":2,\"businessCode\":\"com.oplus.camera\",\"versionCode\":3,"
            + "\"productLimits\":[\"PKX110\"],\"productLimitsDirection\":\"forward\",\"nvNumLimits\":[],\"nvNumLimitsDirection\":\"forward\","
            + "\"otaPrefixLimits\":[],\"otaPrefixLimitsDirection\":\"forward\",\"otaVersionLimits\":[\"" + OtaStandIn.OTA_VERSION + "\"],"
            + "\"otaVersionLimitsDirection\":\"forward\",\"brandLimits\":[],\"androidVersionLimits\":[],\"osVersionLimits\":[]}";

    private static AlertDialog waitForDialog(String text) throws InterruptedException {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains(text));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
