package com.microblink.entities.parsers.topup;

/**
 * Defines the available top up voucher numbers presets.
 */

public enum TopUpPreset {
    /**
     * Constants are sent to native code by ordinal, so their order must stay fixed.
     */
    TOP_UP_PRESET_123,

    TOP_UP_PRESET_103,

    TOP_UP_PRESET_131,

    TOP_UP_PRESET_GENERIC
}
