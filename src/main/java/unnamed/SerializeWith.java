// Names the serializer class of a Java-side model (kotlinx's @Serializable(with = ...) as the decompiled classes
// carry it): with is the serializer, which the class's serializer() hands out.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SerializeWith {
    Class<?> with();
}
