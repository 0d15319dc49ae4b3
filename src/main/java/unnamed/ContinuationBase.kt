package unnamed

import kotlin.coroutines.Continuation

/**
 * Kotlin side of the app's suspend lambdas (SuspendLambda): declares resumeWith with kotlin's
 * Result type, which only a Kotlin class can implement for Kotlin subclasses, and hands the raw
 * result (the value, or a failure) to resumeRaw.
 */
abstract class ContinuationBase : Continuation<Any?> {
    final override fun resumeWith(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        resumeRaw(if (error == null) result.getOrNull() else SuspendLambda.failureOf(error))
    }

    /** Resumes with a raw result: a plain value, or a failure made by SuspendLambda.failureOf. */
    abstract fun resumeRaw(result: Any?)
}
