/*
 * Maps the proceed-button controls onto the keyboard's tick button, forwarding show, hide, enable
 * and disable unchanged.
 */
package pin;

import com.dramevik.mobileid.authentication.pin.KeyboardProceedButton;

public final class ProceedButtonImpl implements KeyboardProceedButton {
    /**
     * The keyboard is read from the controller on every call rather than captured once.
     */
    public final PinInputController coordinator;

    public ProceedButtonImpl(PinInputController pinInputController) {
        this.coordinator = pinInputController;
    }

    @Override
    public void show() {
        this.coordinator.keyboard.showTickButton();
    }

    @Override
    public void hide() {
        this.coordinator.keyboard.hideTickButton();
    }

    @Override
    public void enable() {
        this.coordinator.keyboard.enableTickButton();
    }

    @Override
    public void disable() {
        this.coordinator.keyboard.disableTickButton();
    }
}
