/*
 * Configures the StateEncoder base for Indiana with version EV_2010. It supplies the same 32-tag
 * list, in the same order, as the Illinois and Kansas encoders, through createListTag.
 */
package com.dramevik.mid.aamva.encoder.state.ind

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class IndianaEncoder(aamvaEncoder: EncodeProcessor, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode = EncodableState.Indiana

    /**
     * Returns a newly built list of new Tag objects on each call. isDL is ignored, so every
     * document type receives the identical tag set.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // State is the only tag given a parameter. It receives the caller's code argument rather
        // than this class's jurisdictionCode, so callers decide its value.
        return listOf(DocumentId(), LastName(), LastNameTruncationCode(),
            FirstName(), FirstNameTruncationCode(), MiddleName(), MiddleNameTruncationCode(), ClassCode(),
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
