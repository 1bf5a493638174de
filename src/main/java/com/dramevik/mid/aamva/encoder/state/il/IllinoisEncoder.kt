/*
 * Configures the shared StateEncoder base for Illinois. It fixes the encoding version to EV_2010
 * and the jurisdiction to Illinois, and supplies an ordered list of 32 tags through createListTag.
 */
package com.dramevik.mid.aamva.encoder.state.il

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class IllinoisEncoder(aamvaEncoder: EncodeProcessor, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode = EncodableState.Illinois

    /**
     * Builds a new list of fresh Tag instances on every call. isDL is never read, so license and
     * non-license documents get the same 32 tags.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Only State takes an argument, and it uses the code parameter, not jurisdictionCode, so
        // its value depends on what the caller passes.
        return listOf(DocumentId(), LastName(), LastNameTruncationCode(),
            FirstName(), FirstNameTruncationCode(), MiddleName(), MiddleNameTruncationCode(),
            ClassCode(),
            RestrictionCode(), EndorsementCode(),
            Expiration(),
            BirthDate(),
            IssueDate(),
            Gender(), Height(), EyeColor(),
            Street1(), City(), State(code), PostalCode(), DocumentDiscriminator(), Country(),
            NameSuffix(), InventoryControlNumber(),
            Street2(), RealIdCompliant(), RevisionDate(), LimitedDuration(), Under18Date(), Under21Date(),
            OrganDonor(),
            Veteran()
        )
    }
}
