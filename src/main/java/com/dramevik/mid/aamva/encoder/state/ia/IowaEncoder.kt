/*
 * Sets up Iowa encoding: the encoding version is EV_2016, the jurisdiction is Iowa, and the tag
 * list is built from common Formatter tags followed by three Iowa-only tags from IowaFormatter.
 */
package com.dramevik.mid.aamva.encoder.state.ia

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class IowaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Iowa uses EV_2016, while IdahoEncoder declares EV_2010.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2016
    override val jurisdictionCode: EncodableState = EncodableState.Iowa

    /**
     * Each call builds a new list of tag instances. State is built from the code argument, not
     * from jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Tag> {
        // The last three entries are the Iowa-specific tags. Each one yields "Y" or an empty
        // string from boolean entries in the map it receives.
        return listOf(
            ClassCode(),
            RestrictionCode(),
            EndorsementCode(),
            Expiration(),
            LastName(),
            FirstName(),
            MiddleName(),
            IssueDate(),
            BirthDate(),
            Gender(),
            EyeColor(),
            Height(),
            Street1(),
            City(),
            State(code),
            PostalCode(),
            DocumentId(),
            DocumentDiscriminator(),
            Country(),
            LastNameTruncationCode(),
            FirstNameTruncationCode(),
            MiddleNameTruncationCode(),
            Street2(),
            InventoryControlNumber(),
            NameSuffix(),
            RealIdCompliant(),
            RevisionDate(),
            LimitedDuration(),
            Under18Date(),
            Under21Date(),
            OrganDonor(),
            Veteran(),
            IowaFormatter.MedicalAlert(),
            IowaFormatter.HearingImpaired(),
            IowaFormatter.AdvancedDirective(),
        )
    }
}
