@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Calls [block] with [receiver] on the first resume, then returns the result of the next resume.
 */
class ContextSuspendLambda(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : ContinuationImpl(completion, context) {
    var label = 0

    /**
     * Same states as the restricted variant; this one also carries a context, so block may use
     * dispatchers or other context elements.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // A failed first resume throws here before block is called.
            result.getOrThrow()
            return block.invoke(receiver, this)
        }
        if (label == 1) {
            label = 2
            return result.getOrThrow()
        }
        throw IllegalStateException("This coroutine had already completed")
    }
}
