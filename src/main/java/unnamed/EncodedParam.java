package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation kept at runtime, so it can be read through reflection; it carries a required value
 * and an encoded flag that defaults to false.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {

    boolean encoded() default false;

    String value();
}
