/*
 * Encodes an Ohio document as a StateEncoder subclass that forwards its constructor arguments
 * unchanged. It reports EV_2010 as its encode version and Ohio as its jurisdiction, and it returns
 * a fixed tag list for the layout. The list is identical for both values of isDL. The jurisdiction
 * code is used only to build the State tag.
 */
package com.dramevik.mid.aamva.encoder.state.oh

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.EncodeProcessor.EncodeVersion
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class OhioEncoder (
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Declared as a getter, so EV_2010 comes back on every access, including any access made
     * before this subclass has finished initialising.
     */
    override val ver: EncodeVersion
        get() = EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState
        get() = EncodableState.Ohio


    override fun createListTag(
        isDL: Boolean,
        code: EncodableState
    ) : List<Formatter.Tag> {
        
        // Creates a fresh list per call in the written order. Inserting or moving an entry shifts
        // the position of every tag after it for any caller that walks the list.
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
            Formatter.Veteran()

        )
    }

}
