/*
 * Runtime-visible annotation carrying one boolean, encoded, that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encodable {

    boolean encoded() default false;
}
