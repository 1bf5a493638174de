package com.dramevik.mid.aamva.encoder.state.ar

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Suppressions let the empty enum keep its name and stay in place though nothing uses it.
 */
@Suppress("EnumEntryName", "unused", "ClassName")
interface ArkansasFormatter : Formatter {
    /**
     * AAMVA ID for each subfile tag in at certain version
     */
    enum class AAMVATagsAR(val code: String)
}
