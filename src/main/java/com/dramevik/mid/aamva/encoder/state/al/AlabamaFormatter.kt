package com.dramevik.mid.aamva.encoder.state.al

import com.dramevik.mid.aamva.encoder.common.Formatter

/**
 * Suppressions let the empty enum keep its name and stay in place though nothing uses it.
 */
@Suppress("EnumEntryName", "unused", "ClassName")
interface AlabamaFormatter : Formatter {
    /**
     * AAMVA ID for each subfile tag in at certain version
     */
    enum class AAMVATagsAL(val code: String)
}
