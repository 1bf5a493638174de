/*
 * Configures the shared state encoder for Mississippi by fixing the encoding version to EV_2013,
 * the jurisdiction to Mississippi, and the ordered tag list. The constructor passes the processor,
 * document kind, personal info map and privacy mode straight to StateEncoder. The tag list mixes
 * common Formatter tags with MississippiFormatter tags: its own fixed RevisionDate replaces the
 * common one, and hearing, medical, offender and mailing address fields come after Veteran.
 */
package com.dramevik.mid.aamva.encoder.state.ms

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

internal class MississippiEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Getter is evaluated on every access but always yields EV_2013.
     */
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2013
    override val jurisdictionCode: EncodableState
        get() = EncodableState.Mississippi

    /**
     * isDL is not read, so every document type gets the same list, and code is used only by the
     * State tag; each call builds fresh tag instances.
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
        Formatter.InventoryControlNumber(),
        Formatter.NameSuffix(),
        Formatter.RealIdCompliant(),
        MississippiFormatter.RevisionDate(),
        Formatter.LimitedDuration(),
        Formatter.Under18Date(),
        Formatter.Under21Date(),
        Formatter.OrganDonor(),
        Formatter.Veteran(),
        MississippiFormatter.HearingImpaired(),
        MississippiFormatter.MedicalAlert(),
        MississippiFormatter.SexOffender(),
        MississippiFormatter.MailingAddressStreet(),
        MississippiFormatter.MailingAddressCity(),
        MississippiFormatter.MailingAddressState(),
        MississippiFormatter.MailingAddressZipcode()
    )
}
