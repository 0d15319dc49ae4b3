// The JSON a TypeDeserializer reads from: hands out the parsed element (kotlinx JsonElement).
package unnamed;

import kotlinx.serialization.json.JsonElement;

public interface JsonInput {
    JsonElement getElement();
}
