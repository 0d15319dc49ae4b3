/*
 * Reads one JSON element from the position of the token the reader's source peeks at next. Two
 * tokens give booleans, another gives null, and token 6 starts an object parse that may suspend.
 * Any other token makes the reader report a failure. A fresh instance is built per call and
 * carries the `ReaderState` it was given into the object parse.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.json.JsonElement as Element
import unnamed.JsonTreeReader as TokenReader
import unnamed.TokenReader as JsonReader

internal class ElementReader(
    private val reader: TokenReader,
    continuation: Continuation<Element>?
) : SuspendLambda(3, continuation),
    Function3<ReaderState, Unit, Continuation<Element>, Any?> {
    /**
     * Holds the `ReaderState` passed to `invoke` until it is handed to `parseObject`.
     */
    private var result: ReaderState? = null
    private var entered = false

    override fun invoke(
        state: ReaderState,
        unit: Unit,
        continuation: Continuation<Element>
    ): Any? {
        val elementReader = ElementReader(reader, continuation)
        elementReader.result = state
        return elementReader.invokeSuspend(Unit)
    }

    override fun invokeSuspend(r: Any?): Any? {
        val source = reader.source
        val state = result
        // `entered` is set only before the object parse, so a resume means the parse finished and
        // `r` carries the parsed element.
        if (entered) {
            ResultKt.throwOnFailure(r)
            return r as Element
        }

        ResultKt.throwOnFailure(r)
        val token = source.peek()
        when (token.toInt()) {
            1 -> return reader.parseBoolean(true)
            0 -> return reader.parseBoolean(false)
            6 -> {
                // The state is cleared and `entered` is set before the call, so that a resume
                // takes the early return above.
                result = null
                entered = true
                val element = reader.parseObject(state, this)
                if (element == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return element as Element
            }

            8 -> return reader.parseNull()
        }
        JsonReader.fail(source, "Can't begin reading element, unexpected token", 0, null, 6)
        throw NullPointerException()
    }
}
