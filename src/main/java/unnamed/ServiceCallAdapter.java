package unnamed;

import java.lang.reflect.Type;

/** Turns the HttpCall of a service method into the value the method returns. */
public interface ServiceCallAdapter {
    /** The type the response body is converted to. */
    Type responseType();

    Object adapt(HttpCall call);
}
