/*
 * Wraps starting the download manager as a suspend function returning Unit.
 */
package unnamed

/**
 * 启动下载管理器
 */
class StartCoroutine(
    private val service: DownloadManager,
    private val variant: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        service.start()
    }
}
