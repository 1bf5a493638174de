/*
 * Supplies the New Mexico settings to the StateEncoder base: the version EV_2010, the New Mexico
 * jurisdiction, and the ordered tags to encode. The constructor only passes its arguments to the
 * base class, and the three overrides are all this class adds, with no state of its own.
 */
package com.dramevik.mid.aamva.encoder.state.nm

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * The arguments keep their order when passed to StateEncoder, so callers build this class exactly
 * as they build the base.
 */
class NewMexicoEncoder(
    aamvaEncoder: EncodeProcessor, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * This is a constant value, so it is the same for driver licenses and for other documents.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.NewMexico

    /**
     * The 32 tags are the same, and in the same order, as in the New Jersey and New Hampshire
     * lists. The State tag takes the code parameter, and a new list is built on every call.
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
        Formatter.Veteran(),
    )
}
