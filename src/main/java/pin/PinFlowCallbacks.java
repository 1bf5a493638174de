/*
 * Callbacks a PIN flow reports to: a step change, cancellation, success, and an error that is
 * delivered as a suspending call.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PinFlowCallbacks {
    Object onError(PinException pinException, Continuation<? super Unit> continuation);

    Unit onStep(PinSetupState.PinManagementState pinManagementState);

    Unit onCancel();

    Unit onSuccess();
}
