// The compiled call form of suspend functions, for the decompiled state machines (SuspendStateMachine2):
// a call that takes the caller's continuation and returns the value or COROUTINE_SUSPENDED.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Runs block as a call of the suspend function whose caller is continuation. */
@Suppress("UNCHECKED_CAST")
fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Deferred.await in its compiled form. */
fun Deferred<*>.await(continuation: Continuation<*>): Any? = callSuspend(continuation) { await() }

/** The scope's coroutine context. */
fun CoroutineScope.scopeContext(): CoroutineContext = coroutineContext

/** Calls a compiled suspend block (a Function2 of receiver and continuation) from a suspend function. */
suspend fun invokeCompiled(block: Function2<*, *, *>, receiver: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
    }

/** The scope's coroutine context under its obfuscated getter name. */
fun CoroutineScope.n(): CoroutineContext = coroutineContext

/** SettingsRepository.loadChannel in compiled form (the release channel, "stable" by default). */
fun SettingsRepository.loadChannel(continuation: Continuation<*>): Any? = callSuspend(continuation) { loadChannel() }
