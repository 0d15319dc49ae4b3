// One official push record as a search-result row shows it (ComposeRenderer kind 1): the server's JSON object, with
// its id as the boxed value (the list's key function reads ValueHolder.value).
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class TaskItem extends ValueHolder {
    /** The record as the server sent it. */
    public final JsonElement record;

    public TaskItem(JsonElement record) {
        this.record = record;
        String id = field("id");
        this.value = id != null ? id : record;
    }

    /** The text of the record's field name, or null when it has none. */
    public String field(String name) {
        if (!(record instanceof JsonObject)) {
            return null;
        }
        JsonElement element = ((JsonObject) record).get(name);
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).getContent() : null;
    }

    /** The records as rows: each JsonElement wrapped in a TaskItem (TaskItems kept); null stays null. */
    public static java.util.List wrapAll(java.util.List records) {
        if (records == null) {
            return null;
        }
        java.util.ArrayList<Object> rows = new java.util.ArrayList<>(records.size());
        for (Object record : records) {
            rows.add(record instanceof JsonElement ? new TaskItem((JsonElement) record) : record);
        }
        return rows;
    }

    /** The row title: the record's title, its device's market name and version name, its version or name, else its id. */
    public String getTitle() {
        String market = field("market_name");
        String versionName = field("version_name");
        if (field("title") == null && market != null && versionName != null) {
            return market + " " + versionName;
        }
        for (String name : new String[]{"title", "version", "name"}) {
            String text = field(name);
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return String.valueOf(value);
    }
}
