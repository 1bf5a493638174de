/*
 * Configures the shared state encoder for Montana with version EV_2010, the Montana jurisdiction
 * and a tag list built only from common Formatter tags. Unlike Mississippi, both properties are
 * stored values set once at construction rather than getters. The list places DocumentId first and
 * puts each truncation code straight after its name. It also includes Street2 and the common
 * RevisionDate.
 */
package com.dramevik.mid.aamva.encoder.state.mt

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * [StateEncoder] for the state of Montana
 */
internal class MontanaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * AAMVA standard for the encoding
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010

    /**
     * Fixed for the encoder's lifetime and read by StateEncoder through the override.
     */
    override val jurisdictionCode: EncodableState = EncodableState.Montana

    /**
     * isDL is ignored, so license and non-license documents share this list, and code only reaches
     * the State tag.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> = listOf(
        Formatter.DocumentId(),
        Formatter.LastName(),
        Formatter.LastNameTruncationCode(),
        Formatter.FirstName(),
        Formatter.FirstNameTruncationCode(),
        Formatter.MiddleName(),
        Formatter.MiddleNameTruncationCode(),
        Formatter.ClassCode(),
        Formatter.RestrictionCode(),
        Formatter.EndorsementCode(),
        Formatter.Expiration(),
        Formatter.BirthDate(),
        Formatter.IssueDate(),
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
        Formatter.InventoryControlNumber(),
        Formatter.Street2(),
        Formatter.RealIdCompliant(),
        Formatter.RevisionDate(),
        Formatter.LimitedDuration(),
        Formatter.Under18Date(),
        Formatter.Under21Date(),
        Formatter.OrganDonor(),
        Formatter.Veteran()
    )
}
