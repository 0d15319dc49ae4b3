package unnamed

import kotlin.jvm.internal.Ref

/**
 * Mode 0 comes only from the constructor with arg and mode 1 from the one without. Any other mode
 * takes the second branch.
 */
class SuspendInvoker private constructor(
        private val mode: Int,
        private val owner: vr,
        private val collector: oy0,
        private val arg: Any?
) : suspend (ta0) -> Unit {

    constructor(owner: vr, collector: oy0) : this(1, owner, collector, null)

    constructor(owner: vr, collector: oy0, arg: Any?) : this(0, owner, collector, arg)

    override suspend fun invoke(scope: ta0) {
        when (mode) {
            0 -> owner.j.g(collector, arg)
            else -> {
                val previous = Ref.ObjectRef<Any?>()
                val operator: qr = owner
                val source = operator.i
                source.b(ur(previous, scope, operator, collector, 0))
            }
        }
    }
}
