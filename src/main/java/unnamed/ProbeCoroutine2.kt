/*
 * Wraps a request for a download task's URL as a suspend function that can be invoked later.
 */
package unnamed

/**
 * 通过下载管理器的客户端请求任务地址
 */
class ProbeCoroutine2(
    private val service: DownloadManager,
    private val task: DownloadTask2,
    private val startTime: Boolean,
    private val categoryId: Boolean,
    private val priority: Byte
) : suspend () -> Any? {
    /**
     * Sends the request through the manager's client with null as the second argument, passing the
     * three stored constructor values to a probe callback.
     */
    override suspend fun invoke(): Any? =
        service.client.request(task.url, null, ProbeCallback(startTime, categoryId, priority))
}
