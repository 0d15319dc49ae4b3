// Factory that creates the SavedStateHandlesViewModel.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SavedStateHandlesInitializer implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts SavedStateHandlesViewModel itself or any supertype such as
        // ViewModel. Any other requested class fails here instead of at the cast.
        if (!modelClass.isAssignableFrom(SavedStateHandlesViewModel.class)) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return modelClass.cast(new SavedStateHandlesViewModel());
    }
}
