package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a toast from code that has no Context at hand (the hooks running inside the OTA app): it
 * uses the process's Application and posts to the main thread.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(String message) {
        Application application = currentApplication();
        if (application == null) {
            return;
        }
        Runnable showToast = () -> Toast.makeText(application, message, Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }

    /** The running process's Application (android.app.ActivityThread.currentApplication()), or null. */
    public static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
