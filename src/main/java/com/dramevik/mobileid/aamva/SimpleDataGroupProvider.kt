package com.dramevik.mobileid.aamva

import com.dramevik.android.iso18013.datatransfer.model.MDLInfo
import com.dramevik.android.iso18013.datatransfer.model.NameSpaceDataElement
import com.dramevik.android.iso18013.datatransfer.model.NameSpaceElement
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils

class SimpleDataGroupProvider(@JvmField val utils: PresentmentUtils) {
  fun getFields(issuerPayload: ByteArray): List<SimpleDataElement> =
    utils
      .getMDLInfo(issuerPayload)
      .map { it: MDLInfo -> it.nameSpacesList }
      .flatten()
      .map { element: NameSpaceElement ->
        element.dataElementList.map { data: NameSpaceDataElement ->
          SimpleDataElement(
            element.namespace, data.key,
            data.value
          )
        }
      }
      .flatten()
}
