package com.dramevik.biometricsdkuiextensions.settings.face.passive

/** Builder to simplify [CountdownSettings] object creation. */
class CountdownSettingsBuilder {
    /** Length of the countdown in seconds. */
    var countdownSeconds = 3

    /** Text of the countdown. */
    var countdownText = COUNTDOWN_TEXT

    /**
     * Takes the current values as set, with no range check, so zero or negative seconds pass
     * through.
     */
    fun build() = CountdownSettings(
        countdownSeconds,
        countdownText
    )
}
