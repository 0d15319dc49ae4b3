// Kotlin-only pieces the key mapper (KeyEventMapper) calls: the shared default mapping, the task list
// builder and task type of processAll.
package unnamed

/** Compose's defaultKeyMapping: the single-table mapper (kind 0x19) the staged lookup falls back to. */
class DefaultKeyMapping private constructor() {
    val mapper: KeyEventMapper = KeyEventMapper(0x19.toByte())

    companion object {
        @JvmField
        val INSTANCE = DefaultKeyMapping()
    }
}

/** A task processAll runs after collecting; a failure is rethrown once every task has run. */
fun interface SuspendTask {
    suspend fun execute()
}

/**
 * The block processAll runs on its ScopeRunner: it copies the items of list into tasks, ordered by
 * comparator when one is given (list order otherwise).
 */
fun compareFollowers(list: List<*>, tasks: MutableList<Any?>, comparator: Comparator<Any?>?): Runnable = Runnable {
    val items = ArrayList<Any?>(list)
    if (comparator != null) items.sortWith(comparator)
    tasks.addAll(items)
}
