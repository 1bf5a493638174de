/*
 * Supplies the Missouri tag layout to StateEncoder. The class fixes the encode version to EV_2016
 * and the jurisdiction to Missouri, and passes its constructor arguments through unchanged.
 * createListTag mixes common Formatter tags with MissouriFormatter subclasses that replace the
 * truncation codes, class code, expiration and revision date. It then appends seven Missouri-only
 * tags whose codes come from AAMVATagsMO.
 */
package com.dramevik.mid.aamva.encoder.state.mo

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MissouriEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Missouri is paired with EV_2016, whereas MinnesotaEncoder declares EV_2010. jurisdictionCode
     * is fixed and does not depend on the constructor arguments.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState = EncodableState.Missouri

    /**
     * A new list is built on every call, and the State tag receives the code argument, not
     * jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Compared with Minnesota, the dates run IssueDate, BirthDate, Expiration. WeightLbs is
        // added, Under18Date is absent, and InventoryControlNumber follows Street2.
        return listOf(
            Formatter.DocumentId(),
            Formatter.LastName(),
            MissouriFormatter.LastNameTruncation(),
            Formatter.FirstName(),
            MissouriFormatter.FirstNameTruncation(),
            Formatter.MiddleName(),
            MissouriFormatter.MiddleNameTruncation(),
            MissouriFormatter.ClassCode(),
            Formatter.RestrictionCode(),
            Formatter.EndorsementCode(),
            Formatter.IssueDate(),
            Formatter.BirthDate(),
            MissouriFormatter.Expiration(),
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
            Formatter.WeightLbs(),
            Formatter.Street2(),
            Formatter.InventoryControlNumber(),
            Formatter.RealIdCompliant(),
            MissouriFormatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran(),

            // Missouri-specific tags
            MissouriFormatter.PermanentDisability(),
            MissouriFormatter.HearingImpaired(),
            MissouriFormatter.BoaterIdentification(),
            MissouriFormatter.ResidentialCounty(),
            MissouriFormatter.PermitRenewalFlag(),
            MissouriFormatter.EndorsementCodeOverflow(),
            MissouriFormatter.MedicalAlertDescription(),
        )
    }
}
