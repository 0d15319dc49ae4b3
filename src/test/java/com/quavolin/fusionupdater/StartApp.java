// The app's start command (see the README): FusionUpdaterApp and MainActivity under Robolectric, the host here,
// with the server stand-in running on this machine. It prints what the screen shows (texts and buttons), then
// clicks the texts given in -Dfusion.click (separated by "|") one after another, printing the screen after each.
// A click that asks the server is followed until its answer shows; a toast it brings is printed too.
// A failure inside the app is printed with the screen as it stood.
// With -Dfusion.view=FILE it opens OplusLocalInstallActivity on FILE instead, as the system does (ACTION_VIEW on a content
// URI), with the OTA app's stand-in and its Xposed module, and prints the toast or dialog, the module's log and what the
// OTA app took.
package com.quavolin.fusionupdater;

import android.app.AlertDialog;
import android.content.Intent;

import com.oplus.ota.OtaStandIn;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {OtaStandIn.CreatorShadow.class, OtaStandIn.BinderResultReceiver.class})
public class StartApp {
    @Test
    public void start() throws Throwable {
        if (System.getProperty("fusion.view") != null) {
            view(new File(System.getProperty("fusion.view")));
            return;
        }
        AppRun app = null;
        try {
            app = AppRun.start(null);
            System.out.println(app.screen());
            for (String text : System.getProperty("fusion.click", "").split("\\|")) {
                if (text.isEmpty()) {
                    continue;
                }
                // "接受并继续" is offered once the terms are scrolled to their end: AppRun scrolls them first.
                // A text that answers a request (a model's versions) may come a while after the click before it.
                for (int i = 0; i < 50 && !text.equals("接受并继续") && !app.texts().contains(text); i++) {
                    app.settle();
                }
                int asked = LocalServer.instance().requests().size();
                int toasts = ShadowToast.shownToastCount();
                boolean clicked = text.equals("接受并继续") ? app.acceptTerms() : app.click(text);
                if (LocalServer.instance().requests().size() > asked) {
                    awaitAnswer(app);
                }
                System.out.println(clicked ? "== clicked \"" + text + "\"" : "== no enabled action \"" + text + "\"");
                if (ShadowToast.shownToastCount() > toasts) {
                    System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
                }
                System.out.println(app.screen());
            }
        } catch (RuntimeException failure) {
            System.out.println("== the app failed: " + failure);
            failure.printStackTrace(System.out);
            if (app != null) {
                System.out.println(app.screen());
            }
        } finally {
            AppRun.stop();
        }
    }

    /**
     * Lets the app's clock run on until the answer of the requests a click made shows: the screen and the requests
     * stay the same for a second of the app's time (an answer may wait on the clock, e.g. the update check's 500 ms).
     */
    private static void awaitAnswer(AppRun app) {
        String last = null;
        int steady = 0;
        for (int i = 0; i < 100 && steady < 10; i++) {
            app.passTime(100);
            String now = app.texts() + " " + LocalServer.instance().requests().size();
            steady = now.equals(last) ? steady + 1 : 0;
            last = now;
        }
    }

    private static void view(File file) throws Throwable {
        OtaStandIn ota = OtaStandIn.start();
        ota.host.echoLog = false;
        File shared = LocalInstallRun.shared(file.getName());
        Files.copy(file.toPath(), shared.toPath(), StandardCopyOption.REPLACE_EXISTING);
        ShadowActivity activity = LocalInstallRun.open(LocalInstallRun.uriOf(shared));
        LocalInstallRun.waitFor(() -> activity.getLastIntentSenderRequest() != null || ShadowToast.shownToastCount() > 0);
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog: " + Shadows.shadowOf(dialog).getTitle() + " " + Arrays.toString(Shadows.shadowOf(dialog).getItems()));
        }
        ota.host.log().forEach(line -> System.out.println("== the module: " + line));
        if (activity.getLastIntentSenderRequest() != null) {
            Intent[] started = LocalInstallRun.started(activity);
            System.out.println("== opened: " + started[0].getComponent().flattenToString() + ", launch: " + started[1]);
            System.out.println("== the OTA app took: " + ota.deliver(started[1]).localPackages);
        }
    }
}
