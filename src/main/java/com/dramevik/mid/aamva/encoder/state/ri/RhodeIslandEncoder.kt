/*
 * Gives the shared StateEncoder base Rhode Island's settings: the encode version, the jurisdiction
 * and the ordered tag list. The constructor arguments reach the base unchanged. The version and
 * tag list are identical to those of the Oregon and Pennsylvania encoders, so the jurisdiction is
 * the only per-state difference here.
 */
package com.dramevik.mid.aamva.encoder.state.ri

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class RhodeIslandEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Rhode Island uses EV_2010, like the other two encoders here.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * Separate from createListTag's code argument, which alone sets the State tag's value.
     */
    override val jurisdictionCode: EncodableState = EncodableState.RhodeIsland

    /**
     * Gives the same 32 tags for a driver license or not, because isDL is ignored. code is read
     * only by the State tag.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Each call returns a new list with new tag instances in this exact order.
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
