/*
 * Turns JsonInput into an object and reports the Type it produces.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeDeserializer {
    Object deserialize(JsonInput jsonInput);

    Type getType();
}
