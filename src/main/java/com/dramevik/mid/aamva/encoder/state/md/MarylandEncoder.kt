/*
 * Gives the shared StateEncoder its Maryland settings. The constructor hands every argument
 * straight to the superclass and keeps no state of its own. The encoding version is fixed at
 * EV_2010, the jurisdiction is Maryland, and createListTag decides which data elements the
 * document carries.
 */
package com.dramevik.mid.aamva.encoder.state.md

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

class MarylandEncoder (
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
):StateEncoder(aamvaEncoder,isDriverLicense,personalInfoMap,privacyMode){
    /**
     * Set once per jurisdiction, so every Maryland encoder reports EV_2010 wherever the
     * StateEncoder code reads ver.
     */
    override val ver: EncodeProcessor.EncodeVersion = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode: EncodableState = EncodableState.Maryland
    /**
     * Each call builds a new list of 32 new Tag objects, so callers never share Tag instances
     * between calls. The code parameter reaches only Formatter.State, so the State tag follows the
     * value the caller passes in, not jurisdictionCode.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
        val listTag = listOf<Formatter.Tag>(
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
