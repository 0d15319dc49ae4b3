/*
 * Binds one method parameter to the request body. apply converts the argument with the given
 * converter and stores the resulting BodyWriter on the RequestBuilder. A null argument and a
 * conversion failure both become errors that name the method and the parameter index, and the
 * failure keeps the IOException as its cause.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends BaseExecutor {

    public final Method method;
    public final int parameterIndex;
    public final ValueConverter converter;

    public BodyParameterHandler(Method method, int parameterIndex, ValueConverter converter) {
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
    }

    @Override
    public void apply(RequestBuilder builder, Object value) {
        if (value == null) {
            throw Selectable.parameterError(method, parameterIndex, "Body parameter value must not be null.");
        }
        BodyWriter body;
        try {
            // convert() may throw IOException without declaring it
            if (false) {
                // This unreachable throw makes IOException a possible exception of the try block,
                // so the compiler accepts the catch clause below.
                throw (IOException) null;
            }
            body = (BodyWriter) converter.convert(value);
        } catch (IOException e) {
            throw Selectable.parameterErrorWithCause(method, e, parameterIndex, "Unable to convert " + value + " to RequestBody");
        }
        builder.body = body;
    }
}
