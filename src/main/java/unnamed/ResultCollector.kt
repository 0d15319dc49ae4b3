/*
 * Gathers one result from a source. It fetches a value, runs any pending handlers of the tracker
 * against a CollectorScope and waits on the parent. It then packs the value's hash, the source's
 * counter reading and the value into a ResultRecord.
 */
package unnamed


import kotlin.jvm.internal.Ref
class ResultCollector(
    private val source: ContinuationOwner0,
    private val holder: ConstraintTracker
) {
    suspend fun collect(): ResultRecord {
        val parent = StateHolder2()
        val reference = Ref.BooleanRef()
        val record = ValueHolder()
        val result = source.fetch(true)
        record.value = result.value
        val scope = CollectorScope(parent, reference, record, source)
        // Pending handlers run once against the scope, then the list is cleared
        holder.handlers?.forEach { it(scope) }
        // Clearing the list means a second collect runs no handlers again.
        holder.handlers = null
        parent.join()
        try {
            reference.element = true
        } finally {
            parent.close(null)
        }
        val record2 = record.value
        // A null value gives a hash of 0.
        val hashCode = record2?.hashCode() ?: 0
        val counter = source.counter()
        val integer = counter.read()
        return ResultRecord(hashCode, integer, record2)
    }
}
