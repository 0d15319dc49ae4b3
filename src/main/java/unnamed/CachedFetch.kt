/*
 * Returns a cached FetchResult for a url and parameter map, or fetches one while holding
 * PayloadCache's shared limiter, so concurrent misses do not all fetch at once. The body is a
 * resumable state machine. Label 0 checks the cache and acquires the limiter, label 1 resumes
 * after acquire and checks the cache again, and label 2 resumes after PayloadCache.fetch. The
 * fields key, mutex, startTime and expiry carry locals across each suspension. Once the limiter is
 * held, it is released either at the end or in a catch before the exception is rethrown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
class CachedFetch : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * key, mutex, startTime and expiry are written before each suspending call and read back on
     * resume, because locals do not survive a return of COROUTINE_SUSPENDED.
     */
    var key: CacheKey? = null
    var mutex: RateLimiter? = null
    var startTime: Long = 0
    var expiry: Long = 0
    /**
     * Resume point: 0 on the first run, 1 after limiter.acquire, 2 after PayloadCache.fetch; any
     * other value logs a state error and returns null.
     */
    var label: Byte = 0
    val url: String
    val params: Map<*, *>

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = COROUTINE_SUSPENDED
        val state = label.toInt()
        val limiter: RateLimiter
        var fetched: FetchResult? = null
        // Resumed from fetch while still holding the limiter, so a failed fetch must release it
        // here, since the release at the end is never reached.
        if (state == 2) {
            limiter = mutex!!
            try {
                ResultKt.throwOnFailure(current)
                fetched = current as FetchResult?
            } catch (e: Throwable) {
                limiter.release()
                throw e
            }
        } else {
            val requestKey: CacheKey?
            val startedAt: Long
            val ttl: Long
            // Resumed after acquire: the locals are restored from the fields saved before
            // suspending.
            if (state == 1) {
                ttl = expiry
                startedAt = startTime
                limiter = mutex!!
                requestKey = key
                ResultKt.throwOnFailure(current)
            } else if (state == 0) {
                ResultKt.throwOnFailure(current)
                // An empty url logs an error and returns null before any key is built or the
                // limiter is touched.
                if (StringUtils.isEmpty(url)) {
                    Logger2.error("更新包链接为空")
                    return null
                }
                requestKey = CacheKey(url, MapUtils.copyOf(params))
                startedAt = System.currentTimeMillis()
                val entries = PayloadCache.entries
                // Eviction and lookup run under the entries map's monitor, so no other caller can
                // change the map between them; a hit returns its value at once without using the
                // limiter.
                ttl = synchronized(entries) {
                    PayloadCache.evictExpired(startedAt)
                    val entry = entries[requestKey] as CacheEntry?
                    if (entry != null) {
                        return entry.value
                    }
                    // On a miss the block yields the cache's expiry, which is later passed to
                    // fetch as the TTL.
                    PayloadCache.expiryMs
                }
                limiter = PayloadCache.limiter
                key = requestKey
                mutex = limiter
                startTime = startedAt
                expiry = ttl
                // label is set before acquire so that a suspended acquire resumes in the state-1
                // branch.
                label = 1
                if (limiter.acquire(this) === suspended) {
                    return suspended
                }
            } else {
                Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Look again while holding the limiter, another caller may have filled the cache
            var cached: FetchResult? = null
            try {
                val entries = PayloadCache.entries
                cached = synchronized(entries) {
                    PayloadCache.evictExpired(System.currentTimeMillis())
                    val entry = entries[requestKey] as CacheEntry?
                    entry?.value as FetchResult?
                }
                // Only a second miss fetches; label 2 is set first so a suspended fetch delivers
                // its result through the state-2 branch.
                if (cached == null) {
                    key = null
                    mutex = limiter
                    startTime = startedAt
                    expiry = ttl
                    label = 2
                    current = PayloadCache.INSTANCE.fetch(requestKey, ttl, this)
                }
            } catch (e: Throwable) {
                limiter.release()
                throw e
            }
            if (cached != null) {
                fetched = cached
            } else {
                if (current === suspended) {
                    return suspended
                }
                try {
                    fetched = current as FetchResult?
                } catch (e: Throwable) {
                    limiter.release()
                    throw e
                }
            }
        }
        // Reached with the limiter held on every path that did not suspend, including a hit on the
        // second lookup.
        limiter.release()
        return fetched
    }

    constructor(url: String, params: Map<*, *>, completion: Continuation<Any?>?) : super(2, completion) {
        this.url = url
        this.params = params
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as CachedFetch).invokeSuspend(Unit)
    }


    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return CachedFetch(url, params, completion)
    }

}
