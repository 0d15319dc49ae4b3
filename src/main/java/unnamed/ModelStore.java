// A view model's bag of tagged objects (the scope its coroutines run in, ...); closeable values are
// closed when the store is cleared.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;

public class ModelStore {
    private final LinkedHashMap<String, Object> tags = new LinkedHashMap<>();

    public Object getTag(String key) {
        synchronized (tags) {
            return tags.get(key);
        }
    }

    public void setTag(String key, Object value) {
        synchronized (tags) {
            tags.put(key, value);
        }
    }

    public void clear() {
        synchronized (tags) {
            for (Object value : tags.values()) {
                if (value instanceof Closeable) {
                    try {
                        ((Closeable) value).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            tags.clear();
        }
    }
}
