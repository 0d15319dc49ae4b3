// The app's start command (see the README): FusionUpdaterApp and MainActivity under Robolectric, the host here,
// with the server stand-in running on this machine. It prints what the screen shows (texts and buttons), then
// clicks the texts given in -Dfusion.click (separated by "|") one after another, printing the screen after each.
// A failure inside the app is printed with the screen as it stood.
package com.quavolin.fusionupdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppRun app = null;
        try {
            app = AppRun.start(null);
            System.out.println(app.screen());
            for (String text : System.getProperty("fusion.click", "").split("\\|")) {
                if (text.isEmpty()) {
                    continue;
                }
                // "接受并继续" is offered once the terms are scrolled to their end: AppRun scrolls them first.
                boolean clicked = text.equals("接受并继续") ? app.acceptTerms() : app.click(text);
                System.out.println(clicked ? "== clicked \"" + text + "\"" : "== no enabled action \"" + text + "\"");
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
}
