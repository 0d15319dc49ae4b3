/*
 * Runs one of two coroutine bodies, chosen by which constructor built it. The two-argument
 * constructor sets mode 1, which collects owner's i (viewed as qr) into a LatestCollector holding
 * a fresh Ref, the scope, owner and collector. The three-argument constructor sets mode 0, which
 * calls owner.j.g with collector and arg.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import unnamed.LatestCollector as ur

class SuspendInvoker private constructor(
        private val mode: Int,
        private val owner: vr,
        private val collector: FlowCollector<Any?>,
        private val arg: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: vr, collector: FlowCollector<Any?>) : this(1, owner, collector, null)

    constructor(owner: vr, collector: FlowCollector<Any?>, arg: Any?) : this(0, owner, collector, arg)

    override suspend fun invoke(scope: CoroutineScope) {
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
