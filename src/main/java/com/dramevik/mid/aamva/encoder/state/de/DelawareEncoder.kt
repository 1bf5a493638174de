/*
 * Supplies the Delaware settings for the shared StateEncoder. The constructor passes its four
 * arguments unchanged to the base class, with the encode version EV_2016 and the jurisdiction
 * Delaware. Its tag list adds WeightLbs and ends with three tags from DelawareFormatter.
 * MedicalAlert and NonDomiciled write "Y" when their flag is true and an empty string otherwise.
 * ClassDEffectiveDate formats the classDEffectiveDate entry as an AAMVA date.
 */
package com.dramevik.mid.aamva.encoder.state.de

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class DelawareEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Every record built by this class uses this fixed version, so changing it affects all
     * Delaware output.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState = EncodableState.Delaware

    /**
     * Builds a new list on each call. isDL is not read, and code reaches only Formatter.State.
     * Unlike the tag lists of the EV_2010 encoders, this one starts with class, restriction and
     * endorsement codes. The three name truncation codes are grouped after Country instead of
     * following each name.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> = listOf(
        Formatter.ClassCode(),
        Formatter.RestrictionCode(),
        Formatter.EndorsementCode(),
        Formatter.Expiration(),
        Formatter.LastName(),
        Formatter.FirstName(),
        Formatter.MiddleName(),
        Formatter.IssueDate(),
        Formatter.BirthDate(),
        Formatter.Gender(),
        Formatter.EyeColor(),
        Formatter.Height(),
        Formatter.Street1(),
        Formatter.City(),
        Formatter.State(code),
        Formatter.PostalCode(),
        Formatter.DocumentId(),
        Formatter.DocumentDiscriminator(),
        Formatter.Country(),
        Formatter.LastNameTruncationCode(),
        Formatter.FirstNameTruncationCode(),
        Formatter.MiddleNameTruncationCode(),
        Formatter.Street2(),
        Formatter.InventoryControlNumber(),
        Formatter.NameSuffix(),
        Formatter.RealIdCompliant(),
        Formatter.RevisionDate(),
        Formatter.LimitedDuration(),
        Formatter.WeightLbs(),
        Formatter.Under18Date(),
        Formatter.Under21Date(),
        Formatter.OrganDonor(),
        Formatter.Veteran(),
        DelawareFormatter.MedicalAlert(),
        DelawareFormatter.ClassDEffectiveDate(),
        DelawareFormatter.NonDomiciled()
    )
}
