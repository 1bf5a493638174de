/*
 * Flattens parsed mDL info into one list of elements, each tagged with its namespace. getFields
 * has PresentmentUtils parse the payload, then walks every namespace of every MDLInfo result in
 * order.
 */
package com.dramevik.mobileid.aamva

import com.dramevik.android.iso18013.datatransfer.model.MDLInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils

internal class SimpleDataGroupAdapter(
    private val utils: PresentmentUtils,
) {

    fun getFields(issuerPayload: ByteArray): List<SimpleDataElement> {
        // The first flatten merges namespace lists across MDLInfo entries, the second merges
        // elements across namespaces; the namespace name is copied onto each element.
        return utils.getMDLInfo(issuerPayload)
            .map(MDLInfo::nameSpacesList)
            .flatten()
            .map { nameSpace ->
                nameSpace.dataElementList
                    .map { element ->
                        SimpleDataElement(
                            namespace = nameSpace.namespace,
                            key = element.key,
                            value = element.value,
                        )
                    }
            }
            .flatten()
    }

    companion object {

        /**
         * Builds the adapter with the PresentmentUtils object itself as the parser.
         */
        fun create(): SimpleDataGroupAdapter {
            return SimpleDataGroupAdapter(
                utils = PresentmentUtils,
            )
        }
    }
}
