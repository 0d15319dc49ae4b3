package unnamed

class ReadTask(
    private val kind: Byte,
    private val block: suspend (Any?) -> Any?,
    private val state: ValueHolder2
) {
    suspend fun run(scope: ta0) {
        // Each run builds a fresh request from the state and scope.
        val request = ReadRequest(state, scope.n())
        block(request)
    }
}
