package com.dramevik.mid.aamva.encoder.state.sample

import com.dramevik.mid.aamva.encoder.EncodeProcessor
import com.dramevik.mid.aamva.encoder.StateEncoder
import com.dramevik.mid.aamva.encoder.common.Formatter.*
import com.dramevik.mid.aamva.encoder.enums.EncodableState
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode

/**
 * @suppress
 * This class serves as a sample implementation for the US states to implement the [StateEncoder] class.
 * The class exists to serve as a reference for customizing the fields found in the driver license barcode.
 *
 */
class SampleStateEncoder(
    aamvaEncoder: EncodeProcessor,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : StateEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {
    /**
     * Version and jurisdiction are fixed for this encoder and do not depend on the constructor
     * arguments.
     */
    override val ver = EncodeProcessor.EncodeVersion.EV_2010
    override val jurisdictionCode = EncodableState.SampleState

    /**
     * The returned order is the order of the tags in the list; both parameters are ignored except
     * that code is passed to State. Only standard formatter tags appear here, none of the custom
     * Z-prefixed ones.
     */
    override fun createListTag(isDL: Boolean, code: EncodableState): List<Tag> = listOf(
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
        Veteran()
    )
}
