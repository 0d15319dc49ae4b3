// View model that keeps one SavedStateHandle per view-model key (androidx SavedStateHandlesVM copy).
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

public final class SavedStateHandlesViewModel extends ViewModel {
    public final LinkedHashMap<String, Object> handles = new LinkedHashMap<>();
}
