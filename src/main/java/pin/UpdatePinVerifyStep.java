/*
 * State for the update-PIN verify step, with its step id fixed at construction; execute returns
 * this same instance, so running it keeps the flow on this step.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinManagementStep;

public final class UpdatePinVerifyStep implements PinSetupState.PinManagementState {
        public final PinManagementStep step;

        public UpdatePinVerifyStep() {
            PinManagementStep step = PinManagementStep.UPDATE_PIN_VERIFY;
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
