// Base of the app's view models: an androidx ViewModel that keeps the Application as its context
// (androidx AndroidViewModel copy).
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public final Application context;

    public BaseViewModel(Application context) {
        this.context = context;
    }

    /** A view model made without the Application (SourceRequestLauncher's no-argument construction). */
    public BaseViewModel() {
        this(null);
    }

    public Application getApplication() {
        return context;
    }
}
