/*
 * Describes what an accepted-documents screen shows: a title, a subtitle, a list of document
 * buttons and a flow name.
 */
package com.dramevik.mobileid.realid.ui.component.accepteddocuments

import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel

interface RealIDAcceptedDocumentsData {
    val title: String
    val subtitle: String
    val acceptedDocuments: List<RealIDDocumentButtonViewModel>
    val flowName: String
}
