/*
 * Supplies StateEncoder with Louisiana's settings: version EV_2010, the Louisiana jurisdiction,
 * and the ordered tag list. The constructor arguments are passed through unchanged. Every tag
 * comes from the shared Formatter, because LouisianaFormatter defines none of its own.
 */
package com.dramevik.mid.aamva.encoder.state.la

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class LouisianaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Louisiana

    /**
     * Same content and order as the Massachusetts list. Compared with Kentucky, it orders
     * Expiration, BirthDate and IssueDate, puts InventoryControlNumber before Street2, and has no
     * HazMatExpirationDate or state-only tag. The code argument is passed only to Formatter.State.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> = listOf(
        // Mandatories
        Formatter.DocumentId(),
        Formatter.LastName(),
        Formatter.LastNameTruncationCode(),
        Formatter.FirstName(),
        Formatter.FirstNameTruncationCode(),
        Formatter.MiddleName(),
        Formatter.MiddleNameTruncationCode(),
        Formatter.ClassCode(),
        Formatter.RestrictionCode(),
        Formatter.EndorsementCode(),
        Formatter.Expiration(),
        Formatter.BirthDate(),
        Formatter.IssueDate(),
        Formatter.Gender(),
        Formatter.Height(),
        Formatter.EyeColor(),
        Formatter.Street1(),
        Formatter.City(),
        Formatter.State(code), //Base on State
        Formatter.PostalCode(),
        // Extra
        Formatter.DocumentDiscriminator(),
        Formatter.Country(),
        Formatter.NameSuffix(),
        Formatter.InventoryControlNumber(),
        Formatter.Street2(),
        Formatter.RealIdCompliant(),
        Formatter.RevisionDate(),
        Formatter.LimitedDuration(),
        Formatter.Under18Date(),
        Formatter.Under21Date(),
        Formatter.OrganDonor(),
        Formatter.Veteran()
    )
}
