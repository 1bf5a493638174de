/*
 * Supplies the content for the proof of name change accepted documents screen: a localized title,
 * subtitle and flow name, plus five document choices. Each choice has a DocumentInformation
 * holding a fixed key, the shared flow name, a display string, the DOCUMENT scanner type and a
 * document-type string. It is paired with a button view model that carries an icon, a label,
 * analytics and a NavigationCommand.To. That command is built from the generated Safe Args
 * directions and passes the same DocumentInformation on as the destination's argument. Strings are
 * resolved once, when the object is constructed, while acceptedDocuments builds fresh buttons on
 * every read.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofnamechange.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

class RealIDNameChangeAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {
    /**
     * These strings are resolved once in the initializer, so this instance keeps the values it got
     * at construction even if resources change later.
     */
    override val title = resourcesProvider.getString(R.string.mid_wl_real_id_name_change_title)
    override val subtitle = resourcesProvider.getString(R.string.mid_wl_real_id_name_change_description)
    /**
     * flowName must stay above the DocumentInformation fields that read it, since Kotlin runs
     * property initializers from top to bottom.
     */
    override val flowName = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_proof_of_name)
    /**
     * The arguments are positional. Only the key string and the two document strings differ
     * between the five entries; the flow name and ScannerType.DOCUMENT are the same for all.
     */
    private val marriageCertificateDocumentInformation = DocumentInformation(
        "flow_marriage_certificate",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_marriage_certificate),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_marriage_certificate)
    )
    private val adoptionsDocumentsDocumentInformation = DocumentInformation(
        "flow_adoption_documents",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_adoption_documents),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_adoption_documents)
    )
    private val dissolutionOfMarriageDocumentInformation = DocumentInformation(
        "flow_dissolution_of_marriage",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_dissolution_of_marriage),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_dissolution_of_marriage)
    )
    private val domesticPartnershipCertificateDocumentInformation = DocumentInformation(
        "flow_domestic_partnership_certificate",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_partnership_certificate),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_domestic_partnership_certificate)
    )
    /**
     * This is the catch-all choice. It is built the same way as the four named documents, with its
     * own key "flow_other".
     */
    private val otherDocumentInformation = DocumentInformation(
        "flow_other",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_other),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_other)
    )
    /**
     * This is a getter, not a stored list, so each read creates five new
     * RealIDDocumentButtonViewModel objects. The DocumentInformation fields above are shared
     * between reads.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel> get() {
        // The entries follow a fixed order: marriage certificate, adoption documents, dissolution
        // of marriage, domestic partnership certificate, then other.
        return listOf(
            RealIDDocumentButtonViewModel(
                marriageCertificateDocumentInformation.documentName,
                flowName,
                resourcesProvider,             R.drawable.ic_back_of_id,
                R.string.mid_wl_real_id_marriage_certificate,
                NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toMarriageCertificateFragment(
                        marriageCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                adoptionsDocumentsDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.mid_wl_real_id_adoption_documents,
                NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toAdoptionDocumentsFragment(
                        adoptionsDocumentsDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                dissolutionOfMarriageDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.mid_wl_real_id_dissolution_of_marriage,
                NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toDissolutionOfMarriageFragment(
                        dissolutionOfMarriageDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                domesticPartnershipCertificateDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document_second,
                R.string.mid_wl_real_id_partnership_certificate,
                NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toDomesticPartnershipCertificateFragment(
                        domesticPartnershipCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                otherDocumentInformation.documentName,
                flowName,
                resourcesProvider,             R.drawable.ic_other,
                R.string.mid_wl_real_id_other,
                NavigationCommand.To(
                    RealIDNameChangeAcceptedDocumentsFragmentDirections.toOtherFragment(
                        otherDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            )
        )
    }
}
