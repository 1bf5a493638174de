package com.dramevik.mobileid.authentication.pin

/**
 * Keyboard controller interface.
 */
public interface KeyboardController {

    /**
     * Object to control digits buttons.
     */
    public val digitsController: KeyboardDigitsButtons

    /**
     * Object to control proceed button.
     */
    public val proceedButtonController: KeyboardProceedButton
}
