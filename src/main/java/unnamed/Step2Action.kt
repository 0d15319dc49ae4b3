// A pager scroll block in compiled form (scroll scope, continuation). Kind 5 is the empty block: taking the
// scroll with it stops any scroll or animation that runs (stopScroll).
package unnamed

class Step2Action(
    private val arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scrollScope: Any?, continuation: Any?): Any? = Unit
}
