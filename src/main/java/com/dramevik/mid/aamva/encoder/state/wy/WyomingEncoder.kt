/*
 * Configures AAMVA encoding for Wyoming cards by subclassing StateEncoder. The constructor
 * arguments are forwarded to the base class as given. This subclass only fixes three things: the
 * 2010 encode version, the Wyoming jurisdiction and the tag list, which is identical to West
 * Virginia's.
 */
package com.dramevik.mid.aamva.encoder.state.wy

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class WyomingEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Selects the 2010 layout from EncodeProcessor.EncodeVersion for Wyoming.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010

    /**
     * Identifies the jurisdiction whose rules and codes apply to this encoder.
     */
    override val jurisdictionCode = EncodableState.Wyoming

    /**
     * Returns the same 32 tags, in the same order, as the West Virginia encoder.
     */
    override fun createListTag(
        isDL: Boolean,
        code: EncodableState
    ): List<Formatter.Tag> {
        // Fresh tag objects are built on each call. State is the only tag given an argument, the
        // code parameter.
        return listOf(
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
            Formatter.State(code),
            Formatter.PostalCode(),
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
}
