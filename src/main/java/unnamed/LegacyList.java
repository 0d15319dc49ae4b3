package unnamed;

import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** An older version's download list: the JSON elements of its tasks, in order. */
public final class LegacyList {
    public final List<JsonElement> items;

    public LegacyList(JsonArray array) {
        this.items = array;
    }
}
