/*
 * Lazily walks the set's link chain from head, yielding elements in link order until the index
 * reaches 0x7fffffff.
 */
package unnamed

/**
 * 从表头起按链接顺序依次产出 [owner] 中的元素，产出前把当前下标记到 [iterator] 上。
 */
fun arrayScan(
    owner: LinkedArraySetView,
    iterator: LinkedSetIterator,
): Sequence<Any?> = sequence {
    val links = owner.set.links
    var idx = owner.set.head
    while (idx != 0x7fffffff) {
        // 链接值自第 31 位起的 31 位为下一个元素的下标
        val next = ((links[idx] shr 31) and 0x7fffffffL).toInt()
        // Set before the yield, so the iterator holds the index of the element the consumer is
        // handling.
        iterator.current = idx
        yield(owner.set.elements[idx])
        idx = next
    }
}
