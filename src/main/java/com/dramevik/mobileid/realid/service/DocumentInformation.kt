/*
 * Describes one document slot in a flow: its lookup key, flow and document names, scanner type,
 * document type and number, and the file name its photo is saved under. The file name defaults to
 * flow_document_number. Of the companion's copy helpers, updateDocumentNumber rebuilds the file
 * name, while changeDocumentType leaves it as it was. The companion also builds the fixed survey
 * and signature entries.
 */
package com.dramevik.mobileid.realid.service

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType
import java.io.Serializable

data class DocumentInformation(
    val key: String,
    val flowName: String,
    val documentName: String,
    val scannerType: ScannerType,
    val documentType: String = "",
    val documentNumber: Int = 0,
    val fileName: String = "${flowName}_${documentName}_${documentNumber}"
) : Serializable {

    companion object {
        const val SIGNATURE_FLOW_NAME = "Signature"
        const val SIGNATURE_DOCUMENT_NAME = "Applicant Signature"

        const val SURVEY_FLOW_NAME = "RealIDSurvey"
        const val SURVEY_DOCUMENT_NAME = "Survey"

        fun changeDocumentType(documentInformation: DocumentInformation, newDocumentType: String) :DocumentInformation =
            documentInformation.copy(documentType = newDocumentType)

        fun updateDocumentNumber(documentInformation: DocumentInformation, value: Int): DocumentInformation =
            documentInformation.copy(
                documentNumber = value,
                fileName = createFileName(
                    flowName = documentInformation.flowName,
                    documentName = documentInformation.documentName,
                    documentNumber = value
                )
            )

        /**
         * The survey and signature entries both use the default number 0, so the survey's file
         * name is RealIDSurvey_Survey_0.
         */
        fun createSurvey() = DocumentInformation(
            key = "flow_survey",
            flowName = SURVEY_FLOW_NAME,
            documentName = SURVEY_DOCUMENT_NAME,
            scannerType = ScannerType.DOCUMENT,
        )

        fun createSignature() = DocumentInformation(
            key = "signature",
            flowName = SIGNATURE_FLOW_NAME,
            documentName = SIGNATURE_DOCUMENT_NAME,
            scannerType = ScannerType.OTHER,
        )

        private fun createFileName(flowName: String, documentName: String, documentNumber: Int) =
            "${flowName}_${documentName}_${documentNumber}"

        /**
         * When the document name equals the localized "other" string, the item-name resource is
         * formatted with that name and the flow name. Any other name is returned unchanged.
         */
        fun changeNameForOther(doc: DocumentInformation, res: ResourcesProvider): String =
            res.getString(R.string.mid_wl_real_id_other).let {
                doc.documentName.takeIf { document -> document == it }?.run {
                    String.format(
                        res.getString(
                            R.string.mid_wl_real_id_document_item_name
                        ),
                        this, doc.flowName
                    )
                } ?: doc.documentName
            }
    }
}
