package com.dramevik.android.iso18013.presentment

import com.dramevik.android.iso18013.common.toHex
import com.dramevik.android.iso18013.datatransfer.model.response.IssuerSignedItem

/**
 * @constructor Constructs an Issuer Signed Document.
 * @property  docType Document Type.
 * @property issuerSignedItems list of Issuer signed items.
 * @property issuerAuth issuerAuth bytes.
 * @property deviceSigned DeviceSigned CBOR bytes.
 * @property errorCode document-level error code, null when the document has none.
 */
data class IssuerSignedDocument(
    val docType: String,
    val issuerSignedItems: List<IssuerSignedItem>,
    val issuerAuth : ByteArray?,
    val deviceSigned : ByteArray?,
    val errorCode: Int?
) {
    /**
     * docType and errorCode are left out; the byte arrays are printed as hex instead of array
     * references.
     */
    override fun toString(): String {
     return "issuerSignedItems:"+issuerSignedItems+")issuerAuth:"+issuerAuth.toHex()+"),sendResponse deviceSigned:"+deviceSigned.toHex()+")"
    }
}
