/*
 * Two loaders over a repository: one loads the given holder as is, the other rebuilds it in "full"
 * mode first and wraps a non-null result.
 */
package unnamed

/**
 * 直接用当前 Head 加载。
 */
suspend fun flowLoad(
    repo: FlowRepository,
    lch: LazyHolder,
    force: Boolean
): LoadResult? = repo.load(lch, force)

/**
 * 先把 Head 切换到 "full" 再加载，命中时构造 [LoadedEntry]。
 */
suspend fun flowGateLoad(
    repo: FlowRepository,
    lch: LazyHolder,
    force: Boolean
): LoadedEntry? {
    // The when has no else, so these two subtypes cover every holder.
    val head: LazyHolder = when (lch) {
        is BasicLazyHolder -> BasicLazyHolder.withMode(lch, "full", 11)
        is ExtendedLazyHolder -> ExtendedLazyHolder.withMode(lch, "full", 23)
    }

    val result = repo.load(head, force) ?: return null
    return LoadedEntry(result.data, result.loadId)
}
