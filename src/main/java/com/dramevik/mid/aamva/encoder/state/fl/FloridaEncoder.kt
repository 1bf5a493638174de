/*
 * Builds the Florida barcode encoder by specializing StateEncoder with three fixed choices: the
 * EV_2010 encode version, the Florida jurisdiction, and a list of 32 Formatter tags. The
 * constructor arguments are handed straight to StateEncoder, so personal data and privacy handling
 * come entirely from the base class. The version and tag list are identical to those in
 * GeorgiaEncoder and HawaiiEncoder; only jurisdictionCode differs.
 */
package com.dramevik.mid.aamva.encoder.state.fl

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * Holds no fields or state of its own, and forwards every constructor parameter to StateEncoder in
 * the same order.
 */
class FloridaEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val ver = EncodeProcessor.EncodeVersion.EV_2010

    override val jurisdictionCode = EncodableState.Florida

    /**
     * Ignores isDL, so driver licenses and other cards get the same tags, and uses code only to
     * build the State tag. Each call returns a new list.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Formatter.Tag> {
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
