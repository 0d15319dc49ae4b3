// The email account and the subscriptions: from the start, settings "邮件通知" sets the email with a code the
// server stand-in mailed, the session is kept encrypted and sent with the account's requests, the settings' pull to
// refresh syncs the subscriptions again, and "清除订阅通知" clears them with a code; the versions tab's "机型订阅"
// keeps a model locally without an email and on the server with one, three at most for a normal account, which isn't
// offered "订阅全部机型" (its search narrows the list); a premium account subscribes and unsubscribes all models; the
// "邮件通知" switch turns notifications on and off; "更改邮箱" moves the account to a new address with a code mailed
// there; with Flyme shown all of it runs on the Flyme account; a Microsoft address and a wrong code are refused (with
// the server's reason).
package com.quavolin.fusionupdater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.Catalog;
import server.LocalServer;
import unnamed.AppState;
import unnamed.UpdateViewModel;
import unnamed.UserSessionStore;

@RunWith(RobolectricTestRunner.class)
public class EmailAndSubscriptionTest {
    private static final String EMAIL = "reader@example.com";

    @After
    public void tearDown() {
        AppRun.stop();
    }

    /** From the start to the settings tab's email sheet ("设置邮箱"). */
    private static AppRun openEmailSheet() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("设置"));
        assertTrue(app.texts().contains("未设置邮箱"));
        assertTrue(app.click("邮件通知"));
        assertTrue(app.screen(), app.texts().contains("设置邮箱"));
        return app;
    }

    @Test
    public void setTheEmailWithTheMailedCode() throws Exception {
        AppRun app = openEmailSheet();
        assertTrue(app.type("", EMAIL));
        assertTrue(app.click("获取验证码"));
        String code = LocalServer.instance().accounts.lastCode(EMAIL);
        assertNotNull("the stand-in mailed no code", code);
        assertTrue(app.screen(), app.texts().stream().anyMatch(t -> t.matches("\\d+s")));
        assertTrue(app.type("", code));
        assertTrue(app.click("确定"));

        assertEquals("邮箱设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSessionStore.INSTANCE.hasValidSession("coloros", EMAIL));
        File stored = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "user-session-coloros.bin");
        String blob = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(blob.contains(UserSessionStore.INSTANCE.getSession("coloros").token));
        assertTrue(app.screen(), app.texts().contains(EMAIL));
        // AuthInterceptor sends the session with the account's requests (the subscriptions fetched after the login).
        String token = UserSessionStore.INSTANCE.getSession("coloros").sessionToken;
        assertTrue(LocalServer.instance().sessionRequests().contains("/api/coloros/subscriptions/get " + token));
        // The settings' pull to refresh syncs the account's subscriptions again; the shown view models stay.
        UpdateViewModel shown = AppState.createUpdateViewModel();
        long synced = LocalServer.instance().sessionRequests().stream().filter(r -> r.contains("subscriptions/get")).count();
        assertTrue(app.click("下拉刷新"));
        assertEquals(synced + 1, LocalServer.instance().sessionRequests().stream().filter(r -> r.contains("subscriptions/get")).count());
        assertSame(shown, AppState.createUpdateViewModel());

        // "清除订阅通知" with a code mailed for it.
        assertTrue(app.click("清除订阅通知"));
        assertTrue(app.type("", EMAIL));
        assertTrue(app.click("获取验证码"));
        assertTrue(app.type("", LocalServer.instance().accounts.lastCode(EMAIL)));
        assertTrue(app.click("确定"));
        assertEquals("订阅已全部清除", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalServer.instance().accounts.account("coloros", EMAIL).notifications);
        assertTrue(app.texts().contains("未设置邮箱"));
    }

    @Test
    public void modelSubscriptionsLocalThenOnTheServerAtMostThree() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("机型版本列表"));
        assertTrue(app.click("切换到机型订阅"));
        assertTrue(app.click("OPPO Find X8"));
        assertEquals("本地订阅成功，开启邮件通知后将自动同步", ShadowToast.getTextOfLatestToast());

        assertTrue(app.click("设置"));
        app.emailLogin(EMAIL);
        assertTrue(app.click("机型版本列表"));
        for (String model : new String[] {"OPPO Find X8 Pro", "OPPO Reno13", "OPPO Reno13 Pro"}) {
            assertTrue(app.click(model));
            assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(app.click("OPPO Find X8"));
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
        // A fourth model on the server: a normal account is refused with the server's text.
        assertTrue(app.click("OPPO Find X8"));
        assertEquals("普通用户最多只能订阅 3 个机型", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Set.of("PKC110", "PKG110", "PKH110"),
                LocalServer.instance().accounts.account("coloros", EMAIL).subscriptions);
        // The model's row shows its check box off.
        assertTrue(app.screen(), app.screen().matches("(?s).*\\[button\\] OPPO Find X8\n[^\\[]*\\[toggle off\\] \n.*"));
        // The list's own search field narrows it to the matching models.
        assertTrue(app.type("", "Reno"));
        assertFalse(app.screen(), app.texts().contains("OPPO Find X8"));
        assertTrue(app.texts().contains("OPPO Reno13 Pro"));
        // Subscribing all models needs the account's permission: a normal account is not offered it.
        assertFalse(app.screen(), app.screen().contains("订阅全部机型"));
    }

    /**
     * A premium account (made so by the test on the server stand-in): the subscription list's "订阅全部机型" subscribes
     * every model on the server, then "取消订阅全部机型" removes them all.
     */
    @Test
    public void premiumAccountSubscribesAllModels() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("设置"));
        app.premiumLogin(Catalog.COLOROS, EMAIL);
        app.click("稍后提示");
        assertTrue(app.click("机型版本列表"));
        assertTrue(app.click("切换到机型订阅"));
        assertFalse(ShadowToast.showedToast("请先绑定邮箱"));
        assertTrue(app.click("订阅全部机型"));
        assertTrue(app.click("确认"));
        app.await(() -> "已订阅全部机型，共 4 个设备".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Set<String> all = new java.util.HashSet<>();
        for (Catalog.Device device : LocalServer.instance().catalog.devices(Catalog.COLOROS)) {
            all.add(device.id);
        }
        assertEquals(all, LocalServer.instance().accounts.account(Catalog.COLOROS, EMAIL).subscriptions);
        assertTrue(app.click("取消订阅全部机型"));
        assertTrue(app.click("确认"));
        app.await(() -> "已取消全部机型订阅，共 4 个设备".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LocalServer.instance().accounts.account(Catalog.COLOROS, EMAIL).subscriptions.isEmpty());
    }

    @Test
    public void changeOfEmailAndNotificationSwitch() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        assertTrue(app.click("设置"));
        app.emailLogin(EMAIL);
        // "更改邮箱": a code mailed to the new address, sent with the session of the current one.
        String oldToken = UserSessionStore.INSTANCE.getSession("coloros").sessionToken;
        String newEmail = "writer@example.com";
        changeEmail(app, newEmail);
        assertEquals("邮箱更改成功", ShadowToast.getTextOfLatestToast());
        assertFalse(app.screen(), app.texts().contains("更改邮箱"));
        assertTrue(app.texts().contains(newEmail));
        assertTrue(LocalServer.instance().sessionRequests().contains("/api/coloros/subscriptions/change-email " + oldToken));
        assertEquals(null, LocalServer.instance().accounts.account("coloros", EMAIL));
        assertTrue(UserSessionStore.INSTANCE.hasValidSession("coloros", newEmail));

        // The "邮件通知" switch (with a subscribed model) turns notifications on, then off.
        assertTrue(app.click("机型版本列表"));
        assertTrue(app.click("切换到机型订阅"));
        assertTrue(app.click("OPPO Find X8"));
        assertTrue(app.click("设置"));
        assertTrue(app.toggle("邮件通知"));
        assertEquals("邮件通知已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(app.toggle("邮件通知"));
        assertEquals("邮件通知已关闭", ShadowToast.getTextOfLatestToast());
        Accounts.Account account = LocalServer.instance().accounts.account("coloros", newEmail);
        assertEquals(java.util.Set.of("PKB110"), account.subscriptions);
        assertFalse(account.notifications);
    }

    @Test
    public void aMicrosoftAddressAndAWrongCodeAreRefused() {
        AppRun app = openEmailSheet();
        assertTrue(app.type("", "someone@outlook.com"));
        assertTrue(app.click("获取验证码"));
        assertEquals("微软邮箱通知可能无法送达，请更换其他邮箱", ShadowToast.getTextOfLatestToast());
        assertEquals(null, LocalServer.instance().accounts.lastCode("someone@outlook.com"));

        assertTrue(app.type("someone@outlook.com", EMAIL));
        assertTrue(app.click("获取验证码"));
        String code = LocalServer.instance().accounts.lastCode(EMAIL);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertTrue(app.type("", wrong));
        assertTrue(app.click("确定"));
        // The server's reason (its "detail"), not the HTTP status.
        assertEquals("设置失败：验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSessionStore.INSTANCE.hasValidSession("coloros", EMAIL));
        assertTrue(app.texts().contains("未设置邮箱"));
    }

    /** With Flyme shown, "设置邮箱" verifies through api/flyme/subscriptions/* and keeps the Flyme session; "更改邮箱" moves it. */
    @Test
    public void withFlymeShownTheEmailIsSetOnTheFlymeAccount() {
        AppRun app = AppRun.start(null);
        app.acceptTerms();
        app.click("稍后提示");
        app.showFlyme();
        app.emailLogin(EMAIL);

        assertEquals("邮箱设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(LocalServer.instance().requests().contains("POST /api/flyme/subscriptions/validate-email"));
        assertTrue(UserSessionStore.INSTANCE.hasValidSession("flyme", EMAIL));
        assertFalse(UserSessionStore.INSTANCE.hasValidSession("coloros", EMAIL));
        assertNotNull(LocalServer.instance().accounts.account("flyme", EMAIL));
        assertTrue(app.screen(), app.texts().contains(EMAIL));

        // "更改邮箱" on the Flyme account: besides "邮箱更改成功", the long hint to pick the models again (FirmwareLoadAction).
        String newEmail = "writer@example.com";
        changeEmail(app, newEmail);
        assertTrue(ShadowToast.showedToast("          邮箱更改成功\n请重新选择需要订阅的机型"));
        assertEquals("邮箱更改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSessionStore.INSTANCE.hasValidSession("flyme", newEmail));
        assertTrue(app.screen(), app.texts().contains(newEmail));

        // Flyme "机型订阅": a model's check box subscribes it on the Flyme account (UnsubscribeCoroutine); the settings'
        // "邮件通知" switch then turns notifications on and off there (SubscriptionSyncCoroutine kind 1).
        assertTrue(app.click("机型版本列表"));
        assertTrue(app.click("切换到机型订阅"));
        assertTrue(app.toggle("魅族 21"));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), app.screen().matches("(?s).*\\[button\\] 魅族 21\n[^\\[]*\\[toggle on\\] \n.*"));
        assertTrue(app.click("设置"));
        assertTrue(app.toggle("邮件通知"));
        assertEquals("邮件通知已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(LocalServer.instance().accounts.account("flyme", newEmail).notifications);
        assertTrue(app.toggle("邮件通知"));
        assertEquals("邮件通知已关闭", ShadowToast.getTextOfLatestToast());
        Accounts.Account account = LocalServer.instance().accounts.account("flyme", newEmail);
        assertEquals(java.util.Set.of("meizu21"), account.subscriptions);
        assertFalse(account.notifications);
    }

    /** "更改邮箱" from the e-mail card: the new address, the code the server mailed to it, 确定. */
    private static void changeEmail(AppRun app, String newEmail) {
        assertTrue(app.click("邮件通知"));
        assertTrue(app.screen(), app.texts().contains("更改邮箱"));
        assertTrue(app.type("", newEmail));
        assertTrue(app.click("获取验证码"));
        assertTrue(app.type("", LocalServer.instance().accounts.lastCode(newEmail)));
        assertTrue(app.click("确定"));
    }
}
