/*
 * Controls the proceed button's visibility separately from whether it is enabled.
 */
package com.dramevik.mobileid.authentication.pin

public interface KeyboardProceedButton {

    public fun show()
    public fun hide()

    public fun enable()
    public fun disable()
}
