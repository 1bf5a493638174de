/*
 * Supplies Vermont's settings to the shared StateEncoder base. The constructor passes its four
 * arguments to the base unchanged. Three overrides return fixed answers: the encoding version, the
 * Vermont jurisdiction, and the list of tag objects. The class holds no state of its own beyond
 * what the base keeps.
 */
package com.dramevik.mid.aamva.encoder.state.vt

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

public class VermontEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Recomputed on each access but always EV_2010, whatever kind of document is being encoded.
     */
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState
        get() = EncodableState.Vermont

    /**
     * Builds 32 new tag objects on every call, in this fixed order. isDL is never read, so driver
     * licenses and other cards get the same list. State is the only tag given an argument, and it
     * is the code parameter, not jurisdictionCode.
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
            Veteran(),
        )
}
