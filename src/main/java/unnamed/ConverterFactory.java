/*
 * Base for factories that turn a target type and its annotations into a value converter for a
 * client; a response converter must be supplied, while the request converter defaults to null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract ValueConverter responseBodyConverter(Type type, Annotation[] annotationArr, UpdateClient updateClient);

    public ValueConverter requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, UpdateClient updateClient) {
        return null;
    }
}
