/*
 * Annotation kept at runtime so reflection can read it; it names a class in with, which defaults
 * to Serializer.class.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithAnnotation {
    Class with() default Serializer.class;
}
