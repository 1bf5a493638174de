/*
 * Suspending operations that drive a PIN flow: proceed, restart, resume, and submitting a PIN
 * string.
 */
package pin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PinFlowDriver {

        Object proceed(Continuation<? super Unit> continuation);

        Object restart(Continuation continuation);

        Object resume(Continuation continuation);

        Object submitPin(String str, Continuation<? super Unit> continuation);
    }
