/*
 * Adapts the keyboard digit-button interface onto the input controller's keyboard, forwarding
 * enable and disable unchanged.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.KeyboardDigitsButtons;

public final class DigitsButtonsImpl implements KeyboardDigitsButtons {
    /**
     * The keyboard field is read on each call, so commands reach whatever keyboard the controller
     * holds at that moment.
     */
    public final PinInputController coordinator;

    public DigitsButtonsImpl(PinInputController pinInputController) {
        this.coordinator = pinInputController;
    }

    @Override
    public void enable() {
        this.coordinator.keyboard.enableDigitButtons();
    }

    @Override
    public void disable() {
        this.coordinator.keyboard.disableDigitButtons();
    }
}
