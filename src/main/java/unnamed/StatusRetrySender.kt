package unnamed

class StatusRetrySender(
        private val source: ny0,
        private val target: wu2,
        private val invoker: Byte
) : suspend (ta0) -> Unit {

    override suspend fun invoke(scope: ta0) {
        // A zero invoker sends ry0 with 1, and any other value sends it with 3.
        when (invoker.toInt()) {
            0 -> source.b(ry0(target, 1))
            else -> source.b(ry0(target, 3))
        }
    }
}
