/*
 * Supplies the text and the four document choices for the proof-of-legal-presence picker screen.
 * The title, subtitle and flow name are read from string resources when the object is built. Each
 * choice gets a DocumentInformation holding a fixed identifier, the flow name, localized names and
 * a scanner type. acceptedDocuments turns those choices into buttons whose navigation command
 * carries the matching DocumentInformation to the next fragment.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * Every resource string here is resolved in the constructor through resourcesProvider, so the
 * values are fixed at creation time. Both constructor dependencies are also handed on to each
 * button built in acceptedDocuments.
 */
class RealIDLegalPresenceAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender
) : RealIDAcceptedDocumentsData {

    override val title = resourcesProvider.getString(R.string.mid_wl_real_id_legal_presence)
    override val subtitle =
        resourcesProvider.getString(R.string.mid_wl_real_id_legal_presence_description)
    /**
     * Must stay above the DocumentInformation fields: Kotlin runs property initializers in
     * declaration order, so moving it below them would hand them a null flowName while the object
     * is being built.
     */
    override val flowName =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence)

    /**
     * The first argument is a fixed identifier for this choice, separate from the localized
     * documentName and documentType that follow it.
     */
    private val unexpiredPassportDocumentInformation = DocumentInformation(
        "flow_unexpired_passport",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_unexpired_passport),
        scannerType = ScannerType.PASSPORT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_unexpired_foreign_passport),
    )

    /**
     * Resident cards use the MRZ scanner, while the passport uses PASSPORT; the scanner type
     * travels inside this object to the next fragment.
     */
    private val unexpiredPermanentResidentCardDocumentInformation = DocumentInformation(
        "flow_unexpired_permanent_resident_card",
        flowName = flowName,
        documentName =
        resourcesProvider.getString(R.string.mid_wl_real_id_unexpired_permanent_resident_card),
        scannerType = ScannerType.MRZ,
        documentType = resourcesProvider
            .getString(R.string.mid_wl_real_id_document_type_unexpired_permanent_resident_card),
    )

    /**
     * Both this choice and the catch-all choice below use the generic DOCUMENT scanner.
     */
    private val certificateOfNaturalizationDocumentInformation = DocumentInformation(
        "flow_certificate_of_naturalization",
        flowName = flowName,
        documentName =
        resourcesProvider.getString(R.string.mid_wl_real_id_certificate_of_naturalization),
        scannerType = ScannerType.DOCUMENT,
        documentType =
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_certificate_of_naturalization),
    )

    /**
     * Catch-all choice that leads to the other-document fragment; its localized name and type come
     * from the "other" strings.
     */
    private val otherDocumentInformation = DocumentInformation(
        "flow_other",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_other),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_other),
    )

    /**
     * A custom getter, so each read builds a new list holding four new button view models instead
     * of reusing one list. The four DocumentInformation objects inside are the same instances on
     * every read. For each button, name takes the already resolved documentName, while text passes
     * the same string resource id. Its NavigationCommand.To wraps the generated direction, which
     * carries that choice's DocumentInformation as the navigation argument.
     */
    override val acceptedDocuments get() = listOf(
        RealIDDocumentButtonViewModel(
            name = unexpiredPassportDocumentInformation.documentName,
            flowName = flowName,
            resourcesProvider = resourcesProvider,
            icon = R.drawable.ic_passport,
            text = R.string.mid_wl_real_id_unexpired_passport,
            navigationCommand = NavigationCommand.To(
                RealIDLegalPresenceAcceptedDocumentsFragmentDirections.toUnexpiredPassportFragment(
                    unexpiredPassportDocumentInformation
                )
            ),
            realIDAnalyticsEventSender = realIDAnalyticsEventSender
        ),
        RealIDDocumentButtonViewModel(
            name = unexpiredPermanentResidentCardDocumentInformation.documentName,
            flowName = flowName,
            resourcesProvider = resourcesProvider,
            icon = R.drawable.ic_id_with_head,
            text = R.string.mid_wl_real_id_unexpired_permanent_resident_card,
            navigationCommand = NavigationCommand.To(
                RealIDLegalPresenceAcceptedDocumentsFragmentDirections.toPermanentResidentCardFragment(
                    unexpiredPermanentResidentCardDocumentInformation
                )
            ),
            realIDAnalyticsEventSender = realIDAnalyticsEventSender
        ),
        RealIDDocumentButtonViewModel(
            name = certificateOfNaturalizationDocumentInformation.documentName,
            flowName = flowName,
            resourcesProvider = resourcesProvider,
            icon = R.drawable.ic_document_second,
            text = R.string.mid_wl_real_id_certificate_of_naturalization,
            navigationCommand = NavigationCommand.To(
                directions =
                RealIDLegalPresenceAcceptedDocumentsFragmentDirections.toCertificateOfNaturalizationFragment(
                    certificateOfNaturalizationDocumentInformation
                )
            ),
            realIDAnalyticsEventSender = realIDAnalyticsEventSender
        ),
        RealIDDocumentButtonViewModel(
            name = otherDocumentInformation.documentName,
            flowName = flowName,
            resourcesProvider = resourcesProvider,
            icon = R.drawable.ic_other,
            text = R.string.mid_wl_real_id_other,
            navigationCommand = NavigationCommand.To(
                RealIDLegalPresenceAcceptedDocumentsFragmentDirections.toOtherFragment(
                    otherDocumentInformation
                )
            ),
            realIDAnalyticsEventSender = realIDAnalyticsEventSender
        )
    )
}
