/*
 * Single suspending handler that receives a PIN setup state.
 */
package pin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PinFlowHandler {
        Object handleStep(PinSetupState pinSetupState, Continuation<? super Unit> continuation);
    }
