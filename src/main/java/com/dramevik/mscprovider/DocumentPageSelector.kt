package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.DocumentCaptureConfiguration
import com.dramevik.capture.document.wrapper.DocumentPageConfiguration
import com.dramevik.capture.document.wrapper.DocumentType

class DocumentPageSelector {

    private var pageNumber = 1
    private lateinit var documentCaptureConfiguration: DocumentCaptureConfiguration

    private object PageIndexMap {
        val indexMap = IntArray(2).apply {
            this[1 - 1] = 1
            this[2 - 1] = 2
        }
    }

    fun getCurrentPageConfiguration(): DocumentPageConfiguration {
        return when (PageIndexMap.indexMap[pageNumber - 1]) {
            1 -> documentCaptureConfiguration.firstPageConfiguration
            2 -> documentCaptureConfiguration.secondPageConfiguration
                ?: throw Exception()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setDocumentCaptureConfiguration(documentCaptureConfiguration: DocumentCaptureConfiguration) {
        this.documentCaptureConfiguration = documentCaptureConfiguration
    }

    fun getDocumentType(): DocumentType {
        return documentCaptureConfiguration.type
    }


    fun selectSecondPage() {
        pageNumber = 2
    }

    fun selectFirstPage() {
        pageNumber = 1
    }
}
