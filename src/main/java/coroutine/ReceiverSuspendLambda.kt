@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Calls [block] with [receiver] on the first resume, then returns the result of the next resume.
 */
class ReceiverSuspendLambda(
    completion: Continuation<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    val receiver: Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * State 0 means block not yet called, 1 means waiting for block's result, 2 means done; any
     * later resume throws.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            // Rethrows a failure passed to the first resume so block never runs on an error.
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
