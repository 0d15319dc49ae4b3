// The current announcement at start: once the terms are accepted, GET api/coloros/announcements/current
// (ChatModel.getCurrentAnnouncement) and its dialog, its content (UiRenderer variant 0: the text,
// "稍后提示" / "不再提示"). "稍后提示" hides it until the next start; "不再提示" saves its id (prefs app_prefs,
// dismissed_announcement_id) and it shows no more.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.quavolin.fusionupdater.FusionUpdaterApp;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class AnnouncementDialog {
    public static final String DISMISSED_KEY = "dismissed_announcement_id";

    private AnnouncementDialog() {
    }

    public static void show(Composer composer) {
        // The fixed group key keeps this dialog's slots apart from the caller's, whichever branch
        // body takes.
        composer.startReplaceGroup(0x7e5_0101);
        body(composer);
        composer.endReplaceGroup();
    }

    private static void body(Composer composer) {
        FusionUpdaterApp app = FusionUpdaterApp.instance;
        Object remembered = composer.rememberedValue();
        // On first composition the cell is made holding null; later recompositions get the same
        // cell back, so an announcement set by the fetch thread survives them.
        if (remembered == Sentinels.EMPTY) {
            remembered = StateFactory.mutableStateOf((Object) null);
            composer.updateRememberedValue(remembered);
        }
        StateCell shown = (StateCell) remembered;
        // False until the app and its view model exist, and while the collected terms-accepted
        // value is not exactly TRUE.
        boolean accepted = app != null && app.appViewModel != null
                && Boolean.TRUE.equals(DeviceUtils.collectState(app.appViewModel.termsAccepted, composer).getValue());
        // The effect is keyed on accepted, so it runs again when acceptance flips; it fetches only
        // on the true run, so accepting the terms later still starts one fetch.
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (accepted) {
                fetch(app, shown);
            }
            return Unit.INSTANCE;
        }, composer, Boolean.valueOf(accepted));
        Announcement announcement = (Announcement) shown.getValue();
        // The empty group still counts as a group, so the shown and hidden branches each have
        // their own group key.
        if (announcement == null) {
            composer.startReplaceGroup(0x7e5_0102);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(0x7e5_0103);
        QueryFactory remindLater = UiKit.action(() -> shown.setValue(null));
        // The id is stored before the dialog is cleared, so any later fetch finds it in the
        // preferences and skips this announcement.
        QueryFactory neverRemind = UiKit.action(() -> {
            prefs(app).edit().putString(DISMISSED_KEY, announcement.id).apply();
            shown.setValue(null);
        });
        UiRenderer content = new UiRenderer(announcement, remindLater, neverRemind, (byte) 0);
        UiKit.dialog(composer, announcement.title, null,
                c -> content.g(ColumnScope.INSTANCE, c, Integer.valueOf(0)), null, null, false, null, null);
        composer.endReplaceGroup();
    }

    /** Loads the current announcement off the main thread; shows it unless its id was dismissed for good. */
    private static void fetch(Context context, StateCell shown) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            Announcement announcement;
            try {
                // The service call is a suspend function, so runBlocking drives it on this worker
                // thread and the main thread never waits for the network.
                announcement = (Announcement) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (Function2) (scope, continuation) -> FusionUpdaterApi.updaterService.getCurrentAnnouncement(
                                (kotlin.coroutines.Continuation) continuation));
            } catch (Exception e) {
                // Any failure ends the thread here and nothing is shown.
                return;
            }
            // With no stored id, getString returns null, so any fetched announcement is shown.
            if (announcement != null && !announcement.id.equals(prefs(context).getString(DISMISSED_KEY, null))) {
                // The state write is posted to the main looper so the composition's state changes
                // on the main thread.
                main.post(() -> shown.setValue(announcement));
            }
        }, "announcement");
        // A daemon thread does not keep the process alive while a request is still pending.
        thread.setDaemon(true);
        thread.start();
    }

    private static SharedPreferences prefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences("app_prefs", 0);
    }
}
