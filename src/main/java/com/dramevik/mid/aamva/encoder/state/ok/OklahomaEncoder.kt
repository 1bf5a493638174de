/*
 * Describes the Oklahoma document layout to the inherited StateEncoder. The constructor passes all
 * four arguments unchanged to the base class. The overrides supply the ordered tag list, the
 * encoding version and the jurisdiction. The tag list mixes shared Formatter tags with
 * OklahomaFormatter variants for gender, height and document id, and ends with the Oklahoma Z
 * fields.
 */
package com.dramevik.mid.aamva.encoder.state.ok

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class OklahomaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Builds a new list on each call. isDL is never read, so every document type gets the same
     * tags, and code is used only by Formatter.State. Entries appear in the order listed here, so
     * inserting, removing or moving one changes the tag sequence that this method returns.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> =
            listOf(
                    Formatter.ClassCode(),
                    Formatter.RestrictionCode(),
                    Formatter.EndorsementCode(),
                    Formatter.Expiration(),
                    Formatter.LastName(),
                    Formatter.FirstName(),
                    Formatter.MiddleName(),
                    Formatter.IssueDate(),
                    Formatter.BirthDate(),
                    OklahomaFormatter.Gender(),
                    Formatter.EyeColor(),
                    OklahomaFormatter.Height(),
                    Formatter.Street1(),
                    Formatter.City(),
                    Formatter.State(code),
                    Formatter.PostalCode(),
                    OklahomaFormatter.DocumentId(),
                    Formatter.DocumentDiscriminator(),
                    Formatter.Country(),
                    Formatter.LastNameTruncationCode(),
                    Formatter.FirstNameTruncationCode(),
                    Formatter.MiddleNameTruncationCode(),
                    Formatter.NameSuffix(),
                    Formatter.WeightLbs(),
                    Formatter.Under18Date(),
                    Formatter.Under21Date(),
                    OklahomaFormatter.Donor(),
                    OklahomaFormatter.HearingImpaired(),
                    OklahomaFormatter.RenewalStatus(),
                    OklahomaFormatter.Modified(),
                    OklahomaFormatter.IssuingOffice(),
                    OklahomaFormatter.Country(),
                    OklahomaFormatter.Fee(),
                    OklahomaFormatter.Temporary(),
                    OklahomaFormatter.Interlock(),
                    OklahomaFormatter.Offender()
            )

    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode = EncodableState.Oklahoma
}
