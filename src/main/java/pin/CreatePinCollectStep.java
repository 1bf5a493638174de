/*
 * State for the create-PIN collect step, with its step id fixed at construction; execute returns
 * this same instance, so running it leaves the flow on this step.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinManagementStep;

public final class CreatePinCollectStep implements PinSetupState.PinManagementState {
    public final PinManagementStep step;

    public CreatePinCollectStep() {
        PinManagementStep step = PinManagementStep.CREATE_PIN_COLLECT;
        this.step = step;
    }

    @Override
    public PinManagementStep getId() {
        return this.step;
    }

    @Override
    public Object execute() {
        return this;
    }
}
