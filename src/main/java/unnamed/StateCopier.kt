/*
 * Runs a suspend block over state snapshots in two ways. copyState lets the block change a fresh
 * copy of the map and leaves the input alone. copyAndFlag takes whatever snapshot the block
 * returns and sets its frozen flag.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class StateCopier {
    private val kind: Byte
    private val block: suspend (Any?) -> Any?

    constructor(block: suspend (Any?) -> Any?, kind: Byte) {
        this.kind = kind
        this.block = block
    }

    suspend fun copyState(state: StateSnapshot): StateSnapshot {
        // The LinkedHashMap copy keeps the original key order, and the new snapshot starts
        // unfrozen.
        val copied = StateSnapshot(LinkedHashMap(state.asMap()), false)
        block(copied)
        return copied
    }

    suspend fun copyAndFlag(state: StateSnapshot): StateSnapshot {
        val copied = block(state) as StateSnapshot
        (copied.state.frozen as AtomicBoolean).set(true)
        return copied
    }

    suspend fun run(scope: CoroutineScope) {
        block(scope)
    }
}
