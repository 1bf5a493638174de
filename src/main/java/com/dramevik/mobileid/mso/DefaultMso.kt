/*
 * Reads MDL entries from an issuer payload and reports each document type's signature validity
 * dates and expiry flag. Entries lacking a docType or issuer auth info are dropped. The MSO counts
 * as valid only when no remaining entry is expired.
 */
package com.dramevik.mobileid.mso

import com.dramevik.android.iso18013.datatransfer.model.MDLInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils
import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.mso.model.DocType

internal class DefaultMso(issuerPayload: ByteArray) : Mso {
    val mdlInfos: List<MDLInfo> = PresentmentUtils.getMDLInfo(issuerPayload)

    /**
     * Rebuilt from validity() on every read; nothing is cached.
     */
    private val expiredValidityInfos: Map<DocType, Mso.ValidityInfo>
                get() = validity().filter { it.value.info.isExpired }.map { it.key to it.value.info }.toMap()

    override fun validity(): Map<DocType, Mso.Validity> {
        // When two MDL entries share a docType, toMap keeps the last one.
        return mdlInfos.mapNotNull {
            if (it.docType != null && it.issuerAuthInfo != null) {
                DocType(it.docType!!) to Mso.Validity(it.issuerAuthInfo!!.let { info ->
                    Mso.ValidityInfo(
                        info.signed,
                        info.validFrom,
                        info.validUntil,
                        info.expectedUpdate,
                        info.isExpired
                    )
                })
            } else {
                null
            }
        }.toMap()
    }

    override val expiredValidities: Map<DocType, Mso.ValidityInfo> get() = expiredValidityInfos

    override fun isMsoValid(): Boolean = expiredValidityInfos.isEmpty()
}
