/*
 * Supplies the text, per-document details and button list for the proof-of-Social-Security-Number
 * accepted documents screen, all read through the injected ResourcesProvider. The class's property
 * initializers run once, in declaration order, at construction: first the three screen strings,
 * then six DocumentInformation values that reuse flowName. The acceptedDocuments getter then pairs
 * each DocumentInformation with a RealIDDocumentButtonViewModel. Each button gets a
 * NavigationCommand.To wrapping a generated direction that carries that DocumentInformation as its
 * argument, so the chosen destination receives the matching key, names, scanner type and document
 * type.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.accepteddocuments

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * This class encapsulates a set of data used by Proof Of Social Security Number flow accepted document screen.
 * It derived from common [RealIDAcceptedDocumentsData] for common data.
 *
 * @property resourcesProvider the [ResourcesProvider] given to the view data to access resources.
 * @property realIDAnalyticsEventSender the [RealIDAnalyticsEventSender] giving to the different document button view models.
 * @property title the title of the screen.
 * @property subtitle the subtitle of the screen.
 * @property flowName the name of the flow the different accepted documents belong to.
 * @property socialSecurityCardInformation a [DocumentInformation] for Social Security Card.
 * @property w2FormInformation a [DocumentInformation] for W2 Form.
 * @property ssaFormInformation a [DocumentInformation] for SSA 1099 Form.
 * @property payStubInformation a [DocumentInformation] for Pay Stub.
 * @property ineligibleForSSNInformation a [DocumentInformation] for Ineligible for SSN.
 * @property otherDocumentInformation a [DocumentInformation] for Other Document.
 * @property acceptedDocuments the different accepted documents for proof of Social Security Number flow.
 */
class RealIDSocialSecurityNumberAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : RealIDAcceptedDocumentsData {

    /**
     * Resolved once when the object is built, so a later change of the underlying resource is not
     * picked up by this instance.
     */
    override val title: String =
        resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_title)
    override val subtitle: String =
        resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_subtitle)
    /**
     * Must stay declared above the DocumentInformation fields: Kotlin runs property initializers
     * top to bottom, and those fields read flowName while being built. Moving this line below them
     * would hand them an uninitialized value.
     */
    override val flowName: String =
        resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_social_security)

    /**
     * documentName uses the same string resource as title, so this document's name always equals
     * the screen title. The key strings of the six documents are all different literals, which
     * keeps each document distinguishable wherever its key is read.
     */
    val socialSecurityCardInformation = DocumentInformation(
        key = "flow_social_security_card",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_social_security_number_title),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_card),
    )
    /**
     * Built the same way as the card entry, with ScannerType.DOCUMENT; only the key and the two
     * string resources differ.
     */
    val w2FormInformation = DocumentInformation(
        key = "flow_w2_form",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_w_2_form),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_w2_form),
    )
    /**
     * Same shape as the other scanned documents; the button for it uses the same ic_document icon
     * as the W2 entry.
     */
    val ssaFormInformation = DocumentInformation(
        key = "flow_1099_form",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_ssa_1099_form),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssa_1099_form),
    )
    /**
     * documentName and the button text below come from the same string resource, so they always
     * match.
     */
    val payStubInformation = DocumentInformation(
        key = "flow_pay_stub",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_pay_stub_full_ssn),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_pay_stub_with_full_ssn),
    )
    /**
     * This is the only entry that uses ScannerType.OTHER rather than DOCUMENT. Its button also has
     * a null icon and navigates through toIneligibleSSNDialog rather than a Fragment direction.
     */
    val ineligibleForSSNInformation = DocumentInformation(
        key = "ineligible_for_SSN",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_ineligible_for_ssn),
        scannerType = ScannerType.OTHER,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_ineligible),
    )
    /**
     * Uses ScannerType.DOCUMENT like the four scanned entries above, with its own key and
     * ssn_other document type.
     */
    val otherDocumentInformation = DocumentInformation(
        key = "flow_other",
        flowName = flowName,
        documentName = resourcesProvider.getString(R.string.mid_wl_real_id_other),
        scannerType = ScannerType.DOCUMENT,
        documentType = resourcesProvider.getString(R.string.mid_wl_real_id_document_type_ssn_other),
    )

    /**
     * A getter, not a stored list, so every read builds six new RealIDDocumentButtonViewModel
     * instances and six new NavigationCommand objects; callers holding an earlier list keep the
     * old instances. Entries appear in the order card, W2, SSA 1099, pay stub, ineligible, other.
     * Every button shares the same flowName, resourcesProvider and analytics sender and differs
     * only in name, icon, text and destination. For example, the W2 button has name
     * w2FormInformation.documentName, icon ic_document, text mid_wl_real_id_w_2_form, and
     * navigates with toW2FormFragment(w2FormInformation).
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            RealIDDocumentButtonViewModel(
                name = socialSecurityCardInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_ssn,
                text = R.string.mid_wl_real_id_social_security_card,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toSocialSecurityCardFragment(
                        socialSecurityCardInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
            RealIDDocumentButtonViewModel(
                name = w2FormInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_document,
                text = R.string.mid_wl_real_id_w_2_form,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toW2FormFragment(
                        w2FormInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
            RealIDDocumentButtonViewModel(
                name = ssaFormInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_document,
                text = R.string.mid_wl_real_id_ssa_1099_form,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toSSAFormFragment(
                        ssaFormInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
            RealIDDocumentButtonViewModel(
                name = payStubInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_document_third,
                text = R.string.mid_wl_real_id_pay_stub_full_ssn,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toPayStubFragment(
                        payStubInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
            RealIDDocumentButtonViewModel(
                name = ineligibleForSSNInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = null,
                text = R.string.mid_wl_real_id_ineligible_for_ssn,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toIneligibleSSNDialog(
                        ineligibleForSSNInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
            RealIDDocumentButtonViewModel(
                name = otherDocumentInformation.documentName,
                flowName = flowName,
                resourcesProvider = resourcesProvider,
                icon = R.drawable.ic_other,
                text = R.string.mid_wl_real_id_other,
                navigationCommand = NavigationCommand.To(
                    RealIDSocialSecurityNumberAcceptedDocumentsFragmentDirections.toOtherFragment(
                        otherDocumentInformation,
                    ),
                ),
                realIDAnalyticsEventSender = realIDAnalyticsEventSender,
            ),
        )
}
