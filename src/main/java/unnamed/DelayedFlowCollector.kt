package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.collections.IndexedValue

/**
 * 自定义流收集器，将收集到的每个值连同索引发送到 Channel。
 *
 * @property source 用于发送数据的 Channel。
 * @property delay 与值一同发送的索引。
 */
class DelayedFlowCollector(
  private val source: Channel<IndexedValue<Any?>>,
  private val delay: Int
): SuspendAction2 {

  override suspend fun invoke(value: Any?) {
    // Every value carries the same fixed index given at construction.
    source.send(IndexedValue(delay, value))
    // 强制让出执行权，使得其他协程能够在数据发送后立即处理数据。
    kotlinx.coroutines.yield()
  }
}
