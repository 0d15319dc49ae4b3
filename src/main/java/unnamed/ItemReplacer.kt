/*
 * Replaces one task under the repository's registry lock. It returns null when the id is missing
 * or the version differs; otherwise it returns the transformed task, which is stored and
 * republished only if it changed.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun replaceItem(
    repository: DownloadTaskStore,
    expectedVersion: Long?,
    transform: (DownloadTask2) -> DownloadTask2,
    id: String
): DownloadTask2? = repository.taskRegistry.withLock {
    repository.ensureLoaded()
    val task = repository.tasksFlow.value.firstOrNull { it.id == id } ?: return@withLock null
    if (expectedVersion != null && task.version != expectedVersion) {
        return@withLock null
    }
    val updated = transform(task)
    // The transform must keep the id; otherwise this throws before anything is written.
    require(updated.id == task.id)
    if (updated != task) {
        repository.database.applyChanges(listOf(updated), emptyList())
        repository.publishTasks(repository.tasksFlow.value.map { item ->
            if (item.id == id) updated else item
        })
    }
    updated
}
