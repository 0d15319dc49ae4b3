// Retrofit's DefaultCallAdapterFactory (made with the callback executor): serves service methods that return an
// HttpCall; hands on to the platform's default adapter factory (BuiltInFactories), which returns the call as is.
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class hd0 implements AdapterFactory {
    public final Executor callbackExecutor;
    private final AdapterFactory delegate;

    public hd0(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = (AdapterFactory) new BuiltInFactories().defaultCallAdapterFactories(callbackExecutor).get(0);
    }

    @Override
    public ServiceCallAdapter get(Type returnType, Annotation[] annotations) {
        return delegate.get(returnType, annotations);
    }
}
