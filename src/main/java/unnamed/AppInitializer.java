package unnamed;

import android.app.Application;

/** Publishes the running application to the code that needs a Context before any screen exists. */
public final class AppInitializer {
    public static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public final void attach(Application application) {
        SettingsStore.appContext = application;
        if (UserSessionStore.appContext == null) {
            UserSessionStore.appContext = application;
        }
    }
}
