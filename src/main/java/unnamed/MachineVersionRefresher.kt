/*
 * Refreshes version data for the selected models one by one: it clears both version lists, forces
 * a cache refresh and resets state, then fetches each model's versions through the repository
 * cache, pausing 300 ms between requests.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * 刷新机型版本数据
 */
class MachineVersionRefresher(
  private val viewModel: UpdateViewModel,
  private val listener: RefreshListener,
) {

  suspend fun CoroutineScope.refresh() {
    viewModel.isRefreshing.value = true
    // Stays true only if each model is found, yields non-null versions and has no recorded error.
    var flag = true

    Logger2.log()
    try {
      viewModel.primaryVersions.value = emptyList()
      viewModel.secondaryVersions.value = emptyList()

      viewModel.repository.cache.setForceRefresh(true)
      viewModel.prepareRefresh()
      viewModel.refreshState.reset()

      val models = viewModel.selectedModels.value.toList()
      models.forEachIndexed { index, model ->
        val info = viewModel.deviceModels.value.find { it.code == model }
        if (info == null) {
          flag = false
          return@forEachIndexed
        }
        // 相邻两次请求之间间隔 300 毫秒
        if (index > 0) {
          delay(300L)
        }
        val repository = viewModel.repository
        val versions: List<*>? = repository.cache.fetch(
          info.code,
          true,
          ValueMappers(15),
          VersionFetchBlock(info, repository, null),
        )
        if (versions == null || viewModel.modelErrors.value.containsKey(model)) {
          flag = false
        }
        Log.d("AppViewModel", "刷新机型版本数据: ${info.name} (${index + 1}/${models.size})")
      }
    } catch (e: CancellationException) {
      // Rethrown so that cancellation propagates rather than counting as a refresh failure.
      throw e
    } catch (e: Exception) {
      flag = false
    } finally {
      viewModel.isRefreshing.value = false
      // The listener is notified only while the scope is still active, so a cancelled refresh
      // reports nothing.
      if (isActive) {
        listener.onComplete(flag)
      }
    }
  }
}
