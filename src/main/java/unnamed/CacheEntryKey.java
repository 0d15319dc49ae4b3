// The key of an entry in a size cache.
package unnamed;

public class CacheEntryKey {
}
