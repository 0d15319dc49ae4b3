/*
 * Runtime-retained annotation naming an encoding, "binary" when not given.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {
    String encoding() default "binary";
}
