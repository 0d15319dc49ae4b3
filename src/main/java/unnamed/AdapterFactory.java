package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/** Makes a ServiceCallAdapter for a service method's return type, or returns null. */
public interface AdapterFactory {
    ServiceCallAdapter get(Type returnType, Annotation[] annotations);
}
