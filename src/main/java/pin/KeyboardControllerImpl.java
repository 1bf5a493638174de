/*
 * Hands out keyboard sub-controllers for the digit buttons and the proceed button, each wrapping
 * the same input controller.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.KeyboardController;
import com.dramevik.mobileid.authentication.pin.KeyboardDigitsButtons;
import com.dramevik.mobileid.authentication.pin.KeyboardProceedButton;

public final class KeyboardControllerImpl implements KeyboardController {
    public final PinInputController coordinator;

    public KeyboardControllerImpl(PinInputController pinInputController) {
        this.coordinator = pinInputController;
    }

    @Override
    public KeyboardDigitsButtons getDigitsController() {
        // A new wrapper is made per call; wrappers keep no state of their own, so any of them
        // drives the same keyboard.
        return new DigitsButtonsImpl(this.coordinator);
    }

    @Override
    public KeyboardProceedButton getProceedButtonController() {
        return new ProceedButtonImpl(this.coordinator);
    }
}
