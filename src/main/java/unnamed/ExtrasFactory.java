// The activity's default view-model factory: builds a view model through its (Application)
// constructor when it has one, else through its no-argument constructor.
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

public final class ExtrasFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Object owner;
    public final Bundle defaultArgs;

    public ExtrasFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            if (application != null) {
                // Only public constructors are searched, in the order reflection returns them,
                // which Java leaves unspecified. The first one with exactly one parameter that can
                // accept an Application wins, which includes Application itself and supertypes
                // such as Context or Object.
                for (Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] types = constructor.getParameterTypes();
                    if (types.length == 1 && types[0].isAssignableFrom(Application.class)) {
                        return modelClass.cast(constructor.newInstance(application));
                    }
                }
            }
            // This is reached with a null application or when no constructor matches. A class
            // without a public no-argument constructor then fails, and that or any other
            // reflective failure from either branch is rethrown as a RuntimeException naming the
            // class.
            return modelClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
