/*
 * Supplies StateEncoder with Kentucky's settings through overrides: encoding version EV_2016, the
 * Kentucky jurisdiction, and the ordered list of tags to emit. The constructor arguments go to
 * StateEncoder unchanged. The tag list mixes shared Formatter tags with one Kentucky-only tag,
 * IssueType, which is defined in KentuckyFormatter.
 */
package com.dramevik.mid.aamva.encoder.state.ky

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class KentuckyEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,

    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap,privacyMode) {
    /**
     * Kentucky uses EV_2016, while the Louisiana and Massachusetts encoders use EV_2010.
     */
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Kentucky

    /**
     * Builds a new list on each call, with entries in the order written. It differs from the
     * Louisiana and Massachusetts lists in three ways: IssueDate, BirthDate and Expiration come in
     * that order; Street2 comes before InventoryControlNumber; and HazMatExpirationDate and the
     * Kentucky IssueType tag are added. The code argument is passed only to Formatter.State, so
     * the state tag follows whatever value the caller supplies.
     */
    override fun createListTag(
        isDL: Boolean,
        code: EncodableState
    ): List<Formatter.Tag> =
        listOf(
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
            Formatter.IssueDate(),
            Formatter.BirthDate(),
            Formatter.Expiration(),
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
            Formatter.Street2(),
            Formatter.InventoryControlNumber(),
            Formatter.RealIdCompliant(),
            Formatter.RevisionDate(),
            Formatter.HazMatExpirationDate(),
            Formatter.LimitedDuration(),
            Formatter.Under18Date(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran(),
            KentuckyFormatter.IssueType()
        )
}
