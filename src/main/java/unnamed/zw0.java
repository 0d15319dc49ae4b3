// The files a FileProvider serves (androidx FileProvider.SimplePathStrategy copy): b is the
// authority, c maps each root's name to its directory.
package unnamed;

import java.io.File;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public final class zw0 {
    public final String b;
    @SuppressWarnings("rawtypes")
    public final HashMap c = new HashMap();

    public zw0(String authority) {
        this.b = authority;
    }

    public void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            ((HashMap<String, File>) c).put(name, root.getCanonicalFile());
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }
}
