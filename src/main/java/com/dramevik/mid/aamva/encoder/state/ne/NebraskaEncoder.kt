/*
 * Sets up a Nebraska encoder by extending StateEncoder. The constructor forwards its four
 * arguments to the base class untouched. The overrides pin the encoding version and the
 * jurisdiction, and they define the ordered tag list; the class holds no further state.
 */
package com.dramevik.mid.aamva.encoder.state.ne

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * This class encodes the Nebraska Aamva License.
 *
 * @property ver AAMVA Version of Aamva License.
 * @param isDriverLicense a boolean of whether DL or ID.
 * @property jurisdictionCode Jurisdiction Code for Aamva License.
 * @param personalInfoMap PersonalInfo map for encoding the Aamva License.
 * @param aamvaEncoder EncodeProcessor.
 */

class NebraskaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Pinned to EV_2010 for all Nebraska instances, independent of the constructor arguments.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    /**
     * Always Nebraska; createListTag does not consult it, because the State tag uses whatever code
     * is passed in.
     */
    override val jurisdictionCode: EncodableState = EncodableState.Nebraska

    /**
     * Creates the tag list and every Formatter object in it anew on each call, so callers never
     * share tag instances between calls.
     */
    override fun createListTag(
        isDL: Boolean,
        code: EncodableState
    ): List<Formatter.Tag> {

        // Thirty-two tags, DocumentId first and Veteran last, kept in this exact order. Only State
        // receives an argument, so the code passed in changes that entry and no other.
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
