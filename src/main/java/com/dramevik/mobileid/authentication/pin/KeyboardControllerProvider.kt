package com.dramevik.mobileid.authentication.pin

/**
 * Gives access to the keyboard controller of a PIN screen.
 */
interface KeyboardControllerProvider {

    /**
     * Generic keyboard controller interface.
     */
    val keyboardController: KeyboardController
}
