/*
 * State for the create-PIN confirm step; execute yields a collect step, so running it moves the
 * flow on to collecting the PIN.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinManagementStep;

public final class CreatePinConfirmStep implements PinSetupState.PinManagementState {
    public final PinManagementStep step;

    public CreatePinConfirmStep() {
        PinManagementStep step = PinManagementStep.CREATE_PIN_CONFIRM;
        this.step = step;
    }

    @Override
    public PinManagementStep getId() {
        return this.step;
    }

    @Override
    public Object execute() {
        // A new collect step is built on every call rather than reused.
        return new CreatePinCollectStep();
    }
}
