/*
 * Configures the shared StateEncoder for Virginia by overriding the version, the jurisdiction and
 * the tag list. The constructor forwards its inputs to the base class unchanged, so personal data
 * and privacy handling live there. The 32-tag list is identical for every document type.
 */
package com.dramevik.mid.aamva.encoder.state.va

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * Forwards the processor, document-type flag, personal data map and privacy mode straight to
 * StateEncoder.
 */
internal class VirginiaEncoder(
        aamvaEncoder: EncodeProcessor,
        isDriverLicense: Boolean,
        personalInfoMap: Map<String, String>,
        privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Virginia documents always use EV_2010.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * Identifies this encoder as Virginia.
     */
    override val jurisdictionCode: EncodableState = EncodableState.Virginia

    /**
     * Allocates a new list of new tag instances per call. isDL has no effect on the contents, and
     * code is handed only to State(code).
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> = listOf(
            DocumentId(),
            LastName(),
            LastNameTruncationCode(),
            FirstName(),
            FirstNameTruncationCode(),
            MiddleName(),
            MiddleNameTruncationCode(),
            ClassCode(),
            RestrictionCode(),
            EndorsementCode(),
            Expiration(),
            BirthDate(),
            IssueDate(),
            Gender(),
            Height(),
            EyeColor(),

            Street1(),

            City(),
            State(code),
            PostalCode(),
            DocumentDiscriminator(),
            Country(),

            NameSuffix(),
            InventoryControlNumber(),
            Street2(),
            RealIdCompliant(),
            RevisionDate(),
            LimitedDuration(),
            Under18Date(),
            Under21Date(),
            OrganDonor(),
            Veteran()
    )
}
