/*
 * Gives the shared StateEncoder the Arizona settings: version EV_2013, the Arizona jurisdiction,
 * and a 36-tag list from createListTag. The list mixes common Formatter tags with eight
 * ArizonaFormatter tags. It starts with ClassCode, not DocumentId, and includes hair color, weight
 * and three Arizona-only flags. It has no Under18Date.
 */
package com.dramevik.mid.aamva.encoder.state.az

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * The constructor forwards its arguments unchanged to StateEncoder.
 */
class ArizonaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Arizona uses EV_2013, while the Alabama and Arkansas encoders use EV_2010.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2013
    override val jurisdictionCode: EncodableState = EncodableState.Arizona

    /**
     * isDL reaches only the Arizona RestrictionCode, EndorsementCode and Expiration tags. code
     * reaches only State, so the caller decides the state value rather than jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // A new list is built on each call. Its fixed order runs from license class and dates
        // through name, address and identifiers to the Arizona-only MedicalAlert, Interlock and
        // EmancipatedMinor flags.
        return listOf(
            Formatter.ClassCode(),
            ArizonaFormatter.RestrictionCode(isDL),
            ArizonaFormatter.EndorsementCode(isDL),
            ArizonaFormatter.Expiration(isDL),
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
            ArizonaFormatter.HairColor(),
            Formatter.InventoryControlNumber(),
            Formatter.NameSuffix(),
            Formatter.RealIdCompliant(),
            ArizonaFormatter.RevisionDate(),
            Formatter.LimitedDuration(),
            Formatter.WeightLbs(),
            Formatter.Under21Date(),
            Formatter.OrganDonor(),
            Formatter.Veteran(),
            ArizonaFormatter.MedicalAlert(),
            ArizonaFormatter.Interlock(),
            ArizonaFormatter.EmancipatedMinor(),
        )
    }
}
