// How a service interface's methods are described and run (retrofit's reflection helpers): the name of a
// parameter in error messages, running a default method, and whether a method is handled by the platform.
package unnamed;

import java.lang.reflect.Method;

public interface KeyDescriptor {
    String parameterName(Method method, int index);

    Object invokeDefault(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable;

    boolean shouldIntercept(Method method);
}
