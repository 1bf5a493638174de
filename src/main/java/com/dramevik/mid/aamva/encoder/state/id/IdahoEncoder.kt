/*
 * Sets up Idaho encoding: the encoding version is EV_2010, the jurisdiction is Idaho, and the
 * ordered tag list uses only common Formatter tags, with no Idaho-specific entries.
 */
package com.dramevik.mid.aamva.encoder.state.id

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class IdahoEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Idaho declares the older EV_2010, while Iowa declares EV_2016.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Idaho

    /**
     * Each call builds a new list of tag instances. State is built from the code argument, not
     * from jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Tag> {
        // The order differs from Iowa's list. DocumentId comes first, then each name field
        // followed by its truncation code, and Height comes before EyeColor.
        return listOf(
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
}
