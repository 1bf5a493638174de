/*
 * Chip security protocols that can be marked as disabled. Gson maps each constant to the exact
 * protocol name, so the JSON strings must match these spellings, including their case.
 */
package com.dramevik.smartsdk.nfc.reader.domain.entities.local

import com.google.gson.annotations.SerializedName

enum class DisabledProtocols {
    @SerializedName("ActiveAuthentication")
    ACTIVE_AUTHENTICATION,

    @SerializedName("ChipAuthentication")
    CHIP_AUTHENTICATION,

    @SerializedName("TerminalAuthentication")
    TERMINAL_AUTHENTICATION,

    @SerializedName("PACE")
    PACE,

    @SerializedName("PassiveAuthentication")
    PASSIVE_AUTHENTICATION
}
