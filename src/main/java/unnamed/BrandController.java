package unnamed;

import android.app.Application;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app-wide choices the settings feed and the screens follow: the selected brand, whether the
 * local device was auto-selected, and the downloads-tab counter the downloads page scrolls by
 * (0 tasks, 1 history). AppViewModel extends it.
 */
public abstract class BrandController extends SettingsViewModel implements SubscriptionViewModel {
    public final MutableStateFlow<Brand> brand = StateFlowKt.MutableStateFlow(Brand.ColorOS);
    public final MutableStateFlow<Boolean> autoSelect = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Integer> counter = StateFlowKt.MutableStateFlow(0);

    protected BrandController(Application application) {
        super(application);
    }
}
