/*
 * Configures the StateEncoder base for Wisconsin. The constructor hands aamvaEncoder,
 * isDriverLicense, personalInfoMap and privacyMode to the base without changing them. The
 * overrides supply the EV_2010 version, the Wisconsin jurisdiction and a fixed tag list. All three
 * return constant answers and keep no fields in this class.
 */
package com.dramevik.mid.aamva.encoder.state.wi

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

public class WisconsinEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Has the same value for every Wisconsin document: EV_2010 is returned whether or not it is a
     * driver license.
     */
    override val ver: EncodeProcessor.EncodeVersion
        get() = EncodeProcessor.EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState
        get() = EncodableState.Wisconsin

    /**
     * Creates 32 tag instances afresh on each call, in the order listed. isDL is unused, so the
     * list never changes between card types. Only State receives a value, the code argument, which
     * need not equal jurisdictionCode.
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
