/*
 * Supplies the Minnesota tag layout to the shared StateEncoder. The class fixes the encode version
 * to EV_2010 and the jurisdiction to Minnesota, and passes its constructor arguments straight to
 * StateEncoder. createListTag returns the tags to encode. It builds them only from common
 * Formatter tags and uses no Minnesota-specific subclasses.
 */
package com.dramevik.mid.aamva.encoder.state.mn

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MinnesotaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Minnesota is paired with the 2010 encode version, while MissouriEncoder declares EV_2016.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Minnesota

    /**
     * A new list is built on every call, and the State tag is given the code argument passed in
     * rather than jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Unlike the Missouri list, this one places Expiration before BirthDate and IssueDate. It
        // also includes Under18Date and has no WeightLbs tag.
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
            Formatter.Veteran(),
        )
    }
}
