// The mapping function of a mapped live query (WorkManager's dedupedMappedLiveDataFor): turns what the query
// loaded into the value its observers get. CallbackQueue applies it on the task thread.
package unnamed;

public interface EventSource {
    Object map(Object loaded);
}
