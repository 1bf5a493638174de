/*
 * Gives StateEncoder its Maine settings and adds no state of its own, because each constructor
 * argument goes straight to the superclass. The class pins the encoding version to EV_2010 and the
 * jurisdiction to Maine. It returns a fixed set of tags that lists the same 32 elements, in the
 * same order, as the Maryland encoder.
 */
package com.dramevik.mid.aamva.encoder.state.me

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MaineEncoder (
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
):StateEncoder(aamvaEncoder,isDriverLicense,personalInfoMap,privacyMode){
    /**
     * The same EV_2010 value as Maryland, so both jurisdictions share one encoding version.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Maine
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // Declared with var but never reassigned. Each call builds a fresh list of new Tag
        // objects, and code is used only to build Formatter.State.
        var listTag = listOf<Formatter.Tag>(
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
        Formatter.Veteran())
        return listTag
    }
}
