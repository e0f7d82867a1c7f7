package coroutine

import app.coroutines.Continuation
import app.coroutines.CoroutineContext
import coroutines.ContinuationImpl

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
    // result is a Result in raw form (a Result.Failure when the resume failed): Result.success(result)
    // is that same Result, so getOrThrow() throws the failure or returns the value.
    public override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            label = 1
            // A failed first resume throws here before block is called.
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
