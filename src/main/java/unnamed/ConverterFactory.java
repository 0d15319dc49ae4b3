package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
    public abstract ValueConverter requestConverter(Type type, Annotation[] annotationArr, UpdateClient updateClient);

    /**
     * Subclasses that don't override this return null for every response type.
     */
    public ValueConverter responseConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, UpdateClient updateClient) {
        return null;
    }
}
