/*
 * State for verifying the current PIN, with its step id fixed at construction; execute returns
 * this same instance, so running it keeps the flow on this step.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinManagementStep;

public final class VerifyCurrentPinStep implements PinSetupState.PinManagementState {
        public final PinManagementStep step;

        public VerifyCurrentPinStep() {
            PinManagementStep step = PinManagementStep.VERIFY_CURRENT_PIN;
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
