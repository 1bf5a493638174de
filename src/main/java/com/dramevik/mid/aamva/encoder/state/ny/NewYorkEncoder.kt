/*
 * Encodes a New York document by extending StateEncoder and passing every constructor argument
 * straight to it. Its overrides fix the encode version at EV_2010, the jurisdiction at New York
 * and the tag layout at one ordered list. The isDL flag does not affect which tags are listed, and
 * the passed code reaches only the State entry.
 */
package com.dramevik.mid.aamva.encoder.state.ny

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.EncodeProcessor.EncodeVersion
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class NewYorkEncoder (
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Unlike a getter, this stored property gets its value only during this class's own
     * initialisation, which runs after the StateEncoder constructor. A read from inside that
     * constructor sees it unset, and the same holds for jurisdictionCode.
     */
    override val ver: EncodeVersion = EncodeVersion.EV_2010

    override val jurisdictionCode: EncodableState = EncodableState.NewYork

    override fun createListTag(
        isDL: Boolean,
        code: EncodableState
    ) : List<Formatter.Tag>
    {
        // A new list is returned on every call. Its order is the order written here, so reordering
        // entries changes what a consumer iterating it receives.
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
