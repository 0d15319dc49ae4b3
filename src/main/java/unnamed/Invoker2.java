/*
 * Seven-argument function type whose last two parameters are a `Composer` and an Integer changed
 * value.
 */
package unnamed;

import kotlin.Function;

public interface Invoker2 extends Function {
   Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, Composer composer, Integer changed);
}
