// The "ignore unknown keys" marker a class descriptor may carry (kotlinx's JsonIgnoreUnknownKeys role): a class
// annotated with it accepts JSON keys it has no element for.
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnoreKeysAnnotation {
}
