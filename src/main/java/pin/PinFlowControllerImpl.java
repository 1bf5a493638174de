/*
 * Exposes the flow-controller operations on top of the input controller: proceeding submits the
 * first PIN, while resume and restart go to its pinFlowController. Seen from Java each method is a
 * suspending call, taking the caller's continuation and returning either the coroutine suspension
 * marker or Unit.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.FlowController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PinFlowControllerImpl implements FlowController {
    public final PinInputController coordinator;

    public PinFlowControllerImpl(PinInputController pinInputController) {
        this.coordinator = pinInputController;
    }

    // Each call passes on the suspension marker, otherwise completes with Unit.
    @Override
    public Object proceedPinFlow(Continuation<? super Unit> continuation) {
        // The continuation is passed straight through, so if submission suspends, the outcome
        // arrives through it.
        Object submitFirstPin = this.coordinator.submitFirstPin(continuation);
        return submitFirstPin == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? submitFirstPin : Unit.INSTANCE;
    }

    @Override
    public Object resumePinFlow(Continuation<? super Unit> continuation) {
        // Any result other than the suspension marker is replaced by Unit, so callers never see
        // the driver's own return value.
        Object resume = this.coordinator.pinFlowController.resume(continuation);
        if (resume != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resume = Unit.INSTANCE;
        }
        return resume == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? resume : Unit.INSTANCE;
    }

    @Override
    public Object restartPinFlow(Continuation<? super Unit> continuation) {
        Object restart = this.coordinator.pinFlowController.restart(continuation);
        if (restart != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            restart = Unit.INSTANCE;
        }
        return restart == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? restart : Unit.INSTANCE;
    }
}
