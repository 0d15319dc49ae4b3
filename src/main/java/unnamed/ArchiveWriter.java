package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Writes a tree of entries: pathStack holds the paths being written, innermost last; write puts
 * an entry under a path. This base keeps the written entries in a map by path.
 */
public class ArchiveWriter {
    public final ArrayList pathStack = new ArrayList();
    public final Map<String, ArchiveEntry> written = new LinkedHashMap<>();

    public void write(ArchiveEntry entry, String path) {
        written.put(path, entry);
    }
}
