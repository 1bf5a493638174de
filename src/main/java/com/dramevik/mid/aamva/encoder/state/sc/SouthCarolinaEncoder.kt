/*
 * Plugs South Carolina into the shared StateEncoder pipeline by fixing the encoding version, the
 * jurisdiction and the list of tags to encode. The constructor forwards its four arguments to
 * StateEncoder unchanged, so this class holds no state of its own. Its tag list matches the South
 * Dakota and Tennessee encoders entry for entry; only jurisdictionCode differs.
 */
package com.dramevik.mid.aamva.encoder.state.sc

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * South Carolina-specific AAMVA encoder
 */
class SouthCarolinaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed at EV_2010 for every South Carolina document; no constructor argument can change it.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode = EncodableState.SouthCarolina

    /**
     * The code argument is passed only to Formatter.State; the other 31 tags are built with no
     * arguments.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Each call builds 32 fresh tag objects, DocumentId first and Veteran last, in a read-only
        // list, so adding or dropping a field for this state means editing this literal.
        val list = listOf<Formatter.Tag>(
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

        return list
    }
}
