/*
 * Resolves a download url plus its request headers for a device, and caches the pair in LinkCache.
 * The state machine first checks the cache under a key built from the device id, url and
 * packageType. On a miss it asks TokenService for a token (label 1), then passes that token to the
 * client's resolveDownloadUrl (label 2). The link returned for packageType, with the token and
 * fingerprint as headers, is stored for waitMs and returned as a Pair. Null is returned when there
 * is no device config, no url, or no link for the package.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import unnamed.FlymeLinks as FusionUpdaterApi

class DownloadFetch : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * waitMs holds LinkCache's cacheTtl setting, read once on the first run and passed to
     * LinkCache.put as the entry lifetime.
     */
    var waitMs: Long = 0
    /**
     * deviceId, rawLink, cacheKey and response keep locals across suspension; deviceId and rawLink
     * are cleared before the second call suspends, since nothing after it reads them.
     */
    var deviceId: String? = null
    var rawLink: String? = null
    var cacheKey: String? = null
    var response: TokenInfo? = null
    /**
     * Resume point: 0 on the first run, 1 after requestToken, 2 after resolveDownloadUrl; other
     * values log a state error and return null.
     */
    var label: Byte = 0
    /** The package the link is for: "full" or "incremental" (the token's package_type and the link taken). */
    var packageType: String = "full"
    val config: DeviceInfo?
    val url: String?
    val owner: FirmwareViewModel

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        var waitMs = 0L
        var config: DeviceInfo? = null

        if (state == 0) {
            ResultKt.throwOnFailure(result)
            config = this.config
            if (config == null) {
                return null
            }
            if (StringUtils.isEmpty(url)) {
                return null
            }
            // The setting is read as a Number and widened to Long; states 1 and 2 restore it from
            // the field instead.
            waitMs = (LinkCache.settings.cacheTtl.value as Number).toLong()
        } else if (state != 1 && state != 2) {
            Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            val cacheKey: String?
            val tokenInfo: TokenInfo
            val linksResult: Any?
            if (state == 2) {
                waitMs = this.waitMs
                tokenInfo = response!!
                cacheKey = this.cacheKey
                ResultKt.throwOnFailure(result)
                linksResult = result
            } else {
                val deviceId: String?
                val rawLink: String?
                val tokenResult: Any?
                if (state == 1) {
                    waitMs = this.waitMs
                    cacheKey = this.cacheKey
                    rawLink = this.rawLink
                    deviceId = this.deviceId
                    ResultKt.throwOnFailure(result)
                    tokenResult = result
                } else {
                    deviceId = config!!.id()
                    rawLink = FirmwareViewModel.resolveLink(url)
                    // The key joins a fixed prefix, the device id, the url and the package type, so the same url is
                    // cached per device and package.
                    cacheKey = "flyme:" + deviceId + ":" + url + ":" + packageType
                    val cached = LinkCache.get(cacheKey)
                    // On a cache hit the stored value is returned as it is, and both network calls
                    // are skipped.
                    if (cached != null) {
                        return cached
                    }
                    val service = TokenService.factory.get(owner.context)
                    val environment = owner.environment
                    val link = url
                    this.deviceId = deviceId
                    this.rawLink = rawLink
                    this.cacheKey = cacheKey
                    this.waitMs = waitMs
                    // label 1 is set before requestToken so a suspended call resumes in the
                    // state-1 branch, which restores deviceId, rawLink and cacheKey.
                    label = 1
                    tokenResult = service.requestToken(environment, deviceId, link, packageType, false, this)
                    if (tokenResult === suspended) {
                        return suspended
                    }
                }
                tokenInfo = tokenResult as TokenInfo
                val client = FusionUpdaterApi.client
                val link = url
                val downloadToken = tokenInfo.downloadToken
                val fingerprint = tokenInfo.fingerprint
                this.deviceId = null
                this.rawLink = null
                this.cacheKey = cacheKey
                // response keeps the token for state 2, where its downloadToken and fingerprint
                // become headers.
                response = tokenInfo
                this.waitMs = waitMs
                label = 2
                linksResult = client.resolveDownloadUrl(deviceId, rawLink, link, downloadToken, fingerprint, this)
                if (linksResult === suspended) {
                    return suspended
                }
            }

            var downloadUrl: String? = (linksResult as FlymeDownloadLinks).url(packageType)
            // An empty link is turned into null, so an empty or a missing link both return null
            // without writing to the cache.
            if (StringUtils.isEmpty(downloadUrl)) {
                downloadUrl = null
            }
            if (downloadUrl == null) {
                return null
            }
            // The two headers carry the token and fingerprint; the url and header map are cached
            // for waitMs under cacheKey and then returned as a Pair.
            val headers = arrayOfNulls<Pair>(2)
            val downloadToken = tokenInfo.downloadToken
            headers[0] = Pair("X-Download-Token", downloadToken)
            val fingerprint = tokenInfo.fingerprint
            headers[1] = Pair("X-Client-Fingerprint", fingerprint)
            val map = MapUtils.mapOf(headers)
            LinkCache.put(cacheKey, downloadUrl, map, waitMs)
            return Pair(downloadUrl, map)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            throw e
        }
    }

    constructor(completion: Continuation<Any?>?, config: DeviceInfo?, owner: FirmwareViewModel, url: String?) : super(2, completion) {
        this.config = config
        this.url = url
        this.owner = owner
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as DownloadFetch).invokeSuspend(Unit)
    }


    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val url = this.url
        val owner = this.owner
        // packageType is copied onto the new instance, because the constructor does not take it
        // and would otherwise leave the default "full".
        return DownloadFetch(completion, config, owner, url).also { it.packageType = packageType }
    }
}
