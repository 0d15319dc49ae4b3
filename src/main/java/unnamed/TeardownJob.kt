/*
 * Tears down a node's text input, with mode choosing which fields are cleared. Every mode calls
 * zp1.O0o with the text input service's d() and calls b on g7h8 if present. Modes 0 and 1 also
 * call b(0) on the focus manager when i9j0 is set. They then set a flag, pass null to a handle's g
 * and clear that handle and one more field: rnmhk9, t9u0 and r7s8 for 0, or qQrRsS, jJkKlL and
 * gGhHiI for 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
class TeardownJob(
        private val node: u30,
        private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> {
                zp1.O0o((d62.qp(node, CompositionLocals.LOCAL_TEXT_INPUT_SERVICE) as ey3).d())
                node.g7h8?.b()
                if (node.i9j0) {
                    ((d62.qp(node, CompositionLocals.LOCAL_FOCUS_MANAGER) as wf1) as qq2).b(0)
                }
                node.rnmhk9 = true
                node.t9u0?.g(null)
                // Nulling it after g(null) means a later teardown finds null and skips the call.
                node.t9u0 = null
                node.r7s8 = null
            }
            1 -> {
                zp1.O0o((d62.qp(node, CompositionLocals.LOCAL_TEXT_INPUT_SERVICE) as ey3).d())
                node.g7h8?.b()
                if (node.i9j0) {
                    ((d62.qp(node, CompositionLocals.LOCAL_FOCUS_MANAGER) as wf1) as qq2).b(0)
                }
                node.qQrRsS = true
                node.jJkKlL?.g(null)
                node.jJkKlL = null
                // Same clearing order as mode 0, applied to this mode's own fields.
                node.gGhHiI = null
            }
            else -> {
                zp1.O0o((d62.qp(node, CompositionLocals.LOCAL_TEXT_INPUT_SERVICE) as ey3).d())
                node.g7h8?.b()
            }
        }
    }
}
