// The state holder a lazy layout's item contents are saved in (Compose SaveableStateHolder), as ComputedCache
// keeps it; the item content composables take it from there.
package unnamed;

public interface ComputedCacheSource {
}
