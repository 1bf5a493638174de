package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSignedItem

/**
 * @constructor Constructs an Issuer Signed Document.
 * @property  docType Document Type.
 * @property issuerSignedItems list of Issuer signed items.
 * @property issuerAuth issuerAuth bytes.
 * @property msoPayload MSO payload bytes.
 * @property deviceKeyId device key id.
 */
data class IssuerSignedDocument(
    val docType: String,
    val issuerSignedItems: List<IssuerSignedItem>,
    val issuerAuth : ByteArray?,
    val msoPayload : ByteArray?,
    val deviceKeyId: Int?
) {
    /**
     * docType and deviceKeyId are left out; the byte arrays are printed as hex instead of array
     * references.
     */
    override fun toString(): String {
     return "issuerSignedItems:"+issuerSignedItems+")issuerAuth:"+issuerAuth.toHex()+"),sendResponse msoPayload:"+msoPayload.toHex()+")"
    }
}
