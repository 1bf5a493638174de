/*
 * Encodes a Nevada document as a StateEncoder subclass that hands its four constructor arguments
 * unchanged to the superclass. It supplies the EV_2010 encode version, the Nevada jurisdiction and
 * a fixed, ordered list of Formatter tags. The list holds the same entries whatever the isDL flag
 * is. Only the State tag takes an argument, and it is built from the passed jurisdiction code.
 */
package com.dramevik.mid.aamva.encoder.state.nv

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.EncodeProcessor.EncodeVersion
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class NevadaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * A getter with no backing field, so every read returns EV_2010, even a read made while the
     * StateEncoder constructor is still running.
     */
    override val ver: EncodeVersion
        get() = EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState
        get() = EncodableState.Nevada

    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Builds a new list on each call. Entries keep their written order, so moving one changes
        // the order that any code walking the list sees.
        return listOf(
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
}
