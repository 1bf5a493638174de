/*
 * Supplies the proof-of-identity screen with its title, subtitle and flow name, plus three
 * document choices: birth certificate, passport and other. Each choice pairs a
 * DocumentInformation, built once from resource strings and a ScannerType, with a button view
 * model. That view model carries the shared flowName, an icon, a label and a navigation command
 * that passes the same DocumentInformation to the next screen. The resource provider and analytics
 * sender given to the constructor are handed on to every button.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofidentity

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsFragmentDirections
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * Both constructor parameters are kept as properties because the acceptedDocuments getter still
 * needs them after construction.
 */
class RealIDIdentityAcceptedDocumentsData(private val resourcesProvider: ResourcesProvider,
                                          private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender) : RealIDAcceptedDocumentsData {

    override val title: String = resourcesProvider.getString(R.string.mid_wl_real_id_proof_identity_title)
    override val subtitle: String = resourcesProvider.getString(R.string.mid_wl_real_id_proof_identity_subtitle)
    /**
     * Must stay declared above the three DocumentInformation fields. Kotlin runs property
     * initializers in declaration order, so if this moved below them they would read flowName
     * before it is set.
     */
    override val flowName: String = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity)

    /**
     * Birth certificate and "other" both use ScannerType.DOCUMENT; only the passport uses
     * ScannerType.PASSPORT.
     */
    private val birthCertificateDocumentInformation = DocumentInformation(
        "flow_birth_certificate",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_birth_certificate),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_birth_certificate)
    )

    /**
     * The passport choice is later routed to a tutorial screen, not straight to a passport form.
     */
    private val passportDocumentInformation = DocumentInformation(
        "flow_passport",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_passport),
        ScannerType.PASSPORT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_us_passport)
    )

    private val otherDocumentInformation = DocumentInformation(
        "flow_other",
        flowName,
        resourcesProvider.getString(R.string.mid_wl_real_id_other),
        ScannerType.DOCUMENT,
        resourcesProvider.getString(R.string.mid_wl_real_id_document_type_other)
    )

    /**
     * A getter, not a stored list, so every read builds three new button view models. The order is
     * birth certificate, passport, other. Each button's first argument is read back from the
     * documentName of the DocumentInformation that its navigation command also carries.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                birthCertificateDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_document,
                R.string.mid_wl_real_id_birth_certificate,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toBirthCertificateFragment(
                        birthCertificateDocumentInformation
                    )
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                passportDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_passport,
                R.string.mid_wl_real_id_passport,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toPassportTutorialFragment(passportDocumentInformation)
                ),
                realIDAnalyticsEventSender
            ),
            RealIDDocumentButtonViewModel(
                otherDocumentInformation.documentName,
                flowName,
                resourcesProvider,
                R.drawable.ic_other,
                R.string.mid_wl_real_id_other,
                NavigationCommand.To(
                    RealIDAcceptedDocumentsFragmentDirections.toOtherFragment(otherDocumentInformation)
                ),
                realIDAnalyticsEventSender
            )
        )

}
