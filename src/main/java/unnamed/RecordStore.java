/*
 * Holds an insertion-ordered map of entries, which starts empty in each new store.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RecordStore {
   public final LinkedHashMap entries = new LinkedHashMap();

   public RecordStore() {
   }
}
