/*
 * Describes one requested data element, defaulting to the ISO mDL doc type and namespace, with a
 * mutable use case.
 */
package com.dramevik.android.iso18013.datatransfer.model.request

data class DataElement(
    val docType: String? = DocRequest.ISO_DOCTYPE,
    val namespace: String = DocRequest.ISO_NAMESPACE,
    val identifier: String,
    val intentToRetain: Boolean = false,
    var useCase: UseCase? = null
) {
    override fun toString(): String {
        return "{docType=$docType,namespace=$namespace, identifier=$identifier,intentToRetain=$intentToRetain,usecase=$useCase}"
    }
}
