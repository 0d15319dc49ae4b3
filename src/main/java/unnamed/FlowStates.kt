@file:JvmName("FlowStates")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/*
 * Compose runtime stand-in: the coroutine side of collectAsState and snapshotFlow for the Java state holders.
 */

/** Collects the flow in the context and writes every value into the cell; cancel the job to stop. */
fun launchCollect(flow: Flow<Any?>, cell: StateCell, context: CoroutineContext): Job =
    CoroutineScope(context).launch { flow.collect { cell.setValue(it) } }

/**
 * snapshotFlow: a flow of the block's result that emits again whenever a state the block read is written
 * (equal results are not emitted twice). It listens for writes only while it is collected.
 */
fun snapshotFlowOf(block: () -> Any?): Flow<Any?> = flow {
    val reads = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())
    val flow = MutableStateFlow(StateTracking.recordReads(block, reads))
    val listener = object : StateTracking.WriteListener {
        override fun onWrite(state: Any) {
            if (reads.contains(state)) {
                reads.clear()
                flow.value = StateTracking.recordReads(block, reads)
            }
        }
    }
    StateTracking.addWriteListener(listener)
    try {
        emitAll(flow)
    } finally {
        StateTracking.removeWriteListener(listener)
    }
}
