package com.dramevik.mid.unlock.pinface

/**
 * A button of the PIN/face error screen: its [label] and the [action] it navigates with.
 */
data class PinErrorButtonInfo(
    val label: String,
    val action: ErrorButtonAction,
)
