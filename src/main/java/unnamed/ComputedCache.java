/*
 * Caches one lazily built ComposableBlock per key in an IndexMap, and falls back to a resolver
 * snapshot when looking up keys it has not cached. getOrCompute reuses an entry only while its
 * hash and stored key still match the caller's; otherwise it replaces the entry. lookup reads the
 * cached entry first and the resolver second.
 */
package unnamed;

public final class ComputedCache
{

    public final ComputedCacheSource sourceCache;
    public final ComputedCacheResolver resolver;
    public final IndexMap entries;

    public ComputedCache(ComputedCacheSource cache, ComputedCacheResolver resolver)
    {
        this.sourceCache = cache;
        this.resolver = resolver;
        final long[] emptyGroup = MapGroups.EMPTY;
        this.entries = new IndexMap();
    }

    public final g81 getOrCompute(int hashCode, Object key, Object value)
    {
        final IndexMap entries=this.entries;
        final CacheEntry entry;
        entry = ((CacheEntry)entries.get(key));
        // A stored entry is reused only if both the hash and the value match. A mismatch on either
        // falls through, overwrites the entry for the same key and drops its block.
        if(
                entry != null &&
                entry.hash == hashCode &&
                Objects2.equal(entry.key, value))
        {
            ComposableBlock cell = entry.computed;
            if(cell == null)
            {
                cell = new ComposableBlock(818252804, true, new DispatchLambda3(entry.owner, entry, (byte)20));
                entry.computed = cell;
            }
            return cell;
        }

        final CacheEntry created = new CacheEntry(this, hashCode, key, value);
        entries.put(key, created);

        ComposableBlock cell = created.computed;
        if(cell == null)
        {
            cell = new ComposableBlock(818252804, true, new DispatchLambda3(this, created, (byte)20));
            created.computed = cell;
        }
        return cell;
    }

    public final Object lookup(Object key)
    {
        if(key==null)
        {
            return null;
        }

        final CacheEntry e = ((CacheEntry)this.entries.get(key));
        if(e != null)
        {
            return e.key;
        }

        // Uncached keys are searched in the resolver's current snapshot. An index of -1 yields
        // null, just as a null key does above.
        final ResolverSnapshot snapshot = (ResolverSnapshot)this.resolver.get();
        int v = snapshot.indexOf(key);

        if(v==-1)
        {
            return null;
        }
        return snapshot.valueAt(v);
    }

    /** Compose's itemProvider lambda under its other name (CachedItemMeasurer): hands on to the resolver. */
    public final ComputedCacheResolver itemProvider = () -> ComputedCache.this.resolver.invoke();
}
