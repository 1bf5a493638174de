/*
 * Defines per-DocType validity dates plus an overall validity check, and msoStatus maps that check
 * to VALID when true and to IN_PROGRESS when false.
 */
package com.dramevik.mobileid.mso.api

import com.dramevik.mobileid.mso.DefaultMso
import com.dramevik.mobileid.mso.model.DocType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface Mso {
    class Validity(val info: ValidityInfo)

    data class ValidityInfo(
        val signed: Date,
        val validFrom: Date,
        val validUntil: Date,
        val expectedUpdate: Date?,
        val isExpired: Boolean
    )

    val expiredValidities: Map<DocType, ValidityInfo>

    fun validity(): Map<DocType, Validity>

    fun isMsoValid(): Boolean

    /** An expired MSO is updated in the background, so it counts as an update in progress. */
    fun msoStatus(): MsoStatus = if (isMsoValid()) MsoStatus.VALID else MsoStatus.IN_PROGRESS

    companion object {
        /**
         * Constructs DefaultMso from the issuer payload on Dispatchers.Default, so the work runs
         * on that shared pool rather than on the caller's dispatcher.
         */
        suspend fun create(issuerPayload: ByteArray): Mso = withContext(Dispatchers.Default) {
            DefaultMso(issuerPayload)
        }
    }
}
