/*
 * State for the update-PIN confirm step; execute yields an update-PIN collect step, so running it
 * moves the flow on to collection.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.PinManagementStep;

public final class UpdatePinConfirmStep implements PinSetupState.PinManagementState {
        public final PinManagementStep step;

        public UpdatePinConfirmStep() {
            PinManagementStep step = PinManagementStep.UPDATE_PIN_CONFIRM;
            this.step = step;
        }

        @Override
        public PinManagementStep getId() {
            return this.step;
        }

        @Override
        public Object execute() {
            // A new collect step is built on every call rather than reused.
            return new UpdatePinCollectStep();
        }
    }
