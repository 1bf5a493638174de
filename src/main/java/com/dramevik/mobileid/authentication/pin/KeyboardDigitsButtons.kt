/*
 * Lets the PIN flow switch the digit buttons on or off together.
 */
package com.dramevik.mobileid.authentication.pin

public interface KeyboardDigitsButtons {

    public fun enable()

    public fun disable()
}
