/*
 * Gets the application's component by casting the application, reached from any context through
 * its application context, to ScopeProvider and returning its scope.
 */
package unnamed;

import android.app.Application;

/** Finds the application's component (FusionUpdaterApp is the ScopeProvider). */
public final class AppContainer {
    private AppContainer() {
    }

    public static AppComponent from(Application application) {
        return ((ScopeProvider) application).getScope();
    }

    public static AppComponent from(android.content.Context context) {
        return from((Application) context.getApplicationContext());
    }
}
