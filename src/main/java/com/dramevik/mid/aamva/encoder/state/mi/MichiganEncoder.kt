/*
 * Gives StateEncoder its Michigan settings. It forwards the EncodeProcessor, the driver-license
 * flag, the personal-info map and the privacy mode unchanged to the superclass and stores nothing
 * itself. The class also fixes the encoding version at EV_2010 and the jurisdiction at Michigan.
 * Its tag list matches the Maryland and Maine lists element for element.
 */
package com.dramevik.mid.aamva.encoder.state.mi

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MichiganEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
):StateEncoder(aamvaEncoder,isDriverLicense,personalInfoMap,privacyMode){
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * Identifies this encoder as Michigan. This value is separate from the code argument that
     * createListTag passes on to Formatter.State.
     */
    override val jurisdictionCode: EncodableState = EncodableState.Michigan
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        // The 32 tags are created anew on every call. To change which elements Michigan documents
        // carry, edit this list. The State tag is built from the code parameter, so its value
        // depends on the caller.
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
