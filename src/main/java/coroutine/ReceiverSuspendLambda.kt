package coroutine

import app.coroutines.Continuation
import coroutines.RestrictedContinuationImpl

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

    // result is a Result in raw form (a Result.Failure when the resume failed): Result.success(result)
    // is that same Result, so getOrThrow() throws the failure or returns the value.
    public override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            // Rethrows a failure passed to the first resume so block never runs on an error.
            Result.success(result).getOrThrow()
            return block.invoke(receiver, this)
        }
        if (label == 1) {
            label = 2
            return Result.success(result).getOrThrow()
        }
        throw IllegalStateException("This coroutine had already completed")
    }
}
