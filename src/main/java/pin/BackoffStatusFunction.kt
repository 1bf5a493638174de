/*
 * Exposes a PIN backoff tracker's status lookup as a three-argument function object. The tracker
 * is bound as the receiver, and each invoke passes a verification state, a Long and the caller's
 * continuation.
 */
package pin

import com.dramevik.mobileid.authentication.pin.backoff.PinBackoffTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class BackoffStatusFunction internal constructor(pin:PinBackoffTracker) :
        FunctionReferenceImpl(3, pin, PinBackoffTracker::class.java, "getBackoffStatus",
                "getBackoffStatus(Lcom/dramevik/mobileid/authentication/pin/backoff/BackoffPeriodData;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0
        ), Function3<PinVerificationState , Long, Continuation<*>, Any?> {

    // Calls the bound tracker's suspending getBackoffStatus with the given continuation
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: PinVerificationState, p2: Long, p3: Continuation<*>): Any? {
        // receiver holds the tracker given to the constructor.
        val tracker = receiver as PinBackoffTracker
        // The block runs at once on the caller's thread and returns either its result or
        // COROUTINE_SUSPENDED, in which case p3 is resumed later with the value.
        return (suspend { tracker.resolveStatus(p1, p2) })
                .startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)
    }
}
