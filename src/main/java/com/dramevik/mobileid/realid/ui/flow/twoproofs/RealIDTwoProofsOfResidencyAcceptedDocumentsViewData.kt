/*
 * Supplies the accepted-documents screen for two proofs of residency: its title, subtitle, flow
 * name and six document buttons, each tied to a navigation command toward that document's own
 * screen. Every label comes from ResourcesProvider. At construction the class resolves those
 * labels and builds one DocumentInformation per document type, each tagged with flowName and
 * ScannerType.DOCUMENT. Reading acceptedDocuments calls cardButton once per document, which wraps
 * the label, icon, a ready-built NavigationCommand and the shared analytics sender in a
 * RealIDDocumentButtonViewModel.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs

import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.RealIDDocumentButtonViewModel
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsData
import com.dramevik.mobileid.realid.ui.component.scan.ScannerType

/**
 * Holds no mutable state. Both dependencies are used during construction and again on every read
 * of acceptedDocuments.
 */
class RealIDTwoProofsOfResidencyAcceptedDocumentsViewData(
    private val resourcesProvider: ResourcesProvider,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : RealIDAcceptedDocumentsData {

    override val title = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)
    override val subtitle = resourcesProvider.getString(R.string.mid_wl_real_id_two_proofs_of_residency_description)
    /**
     * Must stay declared above the DocumentInformation fields. Kotlin runs property initializers
     * in declaration order, so moving it below them would hand them a null flow name during
     * construction.
     */
    override val flowName: String = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)
    /**
     * Each field pairs a key literal, the flow name, a resolved label and a resolved document type
     * string. The same key literal is repeated as the key argument in acceptedDocuments, so
     * changing one means changing both.
     */
    private val homeUtilityBillDocumentInformation = DocumentInformation("flow_home_utility_bill", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_home_cable_bill), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_home_utility_bill))
    private val mortgageStatementDocumentInformation = DocumentInformation("flow_mortgage_statement", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_mortgage_statement), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_mortgage_statement))
    private val propertyOfIncomeDocumentInformation = DocumentInformation("flow_property_or_income_tax", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_property_income_tax_statement), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_property_or_income_tax_statement))
    private val schoolRecordsDocumentInformation = DocumentInformation("flow_school_records", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_school_records), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_school_records))
    private val vehicleRegistrationCardDocumentInformation = DocumentInformation("flow_vehicle_registration_card", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_vehicle_registration_card), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_vehicle_registration_card))
    private val otherDocumentInformation = DocumentInformation("flow_other", flowName, resourcesProvider.getString(R.string.mid_wl_real_id_other), ScannerType.DOCUMENT, resourcesProvider.getString(R.string.mid_wl_real_id_document_type_two_proof_of_residency_other))

    /**
     * This is a getter, not a stored list, so every read resolves strings again and builds six new
     * button view models and navigation commands. The order in this list, not the field order,
     * sets the button order, with the other option last.
     */
    override val acceptedDocuments: List<RealIDDocumentButtonViewModel>
        get() = listOf(
            cardButton(homeUtilityBillDocumentInformation.documentName, "flow_home_utility_bill", R.drawable.ic_back_of_id_square, R.string.mid_wl_real_id_home_cable_bill, homeUtilityBillDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toHomeUtilityBillFragment(homeUtilityBillDocumentInformation)) },
            cardButton(mortgageStatementDocumentInformation.documentName, "flow_mortgage_statement", R.drawable.ic_document, R.string.mid_wl_real_id_mortgage_statement, mortgageStatementDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toMortgageStatementFragment(mortgageStatementDocumentInformation)) },
            cardButton(vehicleRegistrationCardDocumentInformation.documentName, "flow_vehicle_registration_card", R.drawable.ic_horizontal_document, R.string.mid_wl_real_id_vehicle_registration_card, vehicleRegistrationCardDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toVehicleRegistrationCardFragment(vehicleRegistrationCardDocumentInformation)) },
            cardButton(schoolRecordsDocumentInformation.documentName, "flow_school_records", R.drawable.ic_horizontal_document, R.string.mid_wl_real_id_school_records, schoolRecordsDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toSchoolRecordsFragment(schoolRecordsDocumentInformation)) },
            cardButton(propertyOfIncomeDocumentInformation.documentName, "flow_property_or_income_tax", R.drawable.ic_document, R.string.mid_wl_real_id_property_income_tax_statement, propertyOfIncomeDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toPropertyOrIncomeFragment(propertyOfIncomeDocumentInformation)) },
            cardButton(otherDocumentInformation.documentName, "flow_other", R.drawable.ic_other, R.string.mid_wl_real_id_other, otherDocumentInformation.documentType) { NavigationCommand.To(RealIDTwoProofsOfResidencyAcceptedDocumentsFragmentDirections.toOtherFragment(otherDocumentInformation)) },
        )

    /**
     * Builds one button. commandBuilder runs once, right here, so the NavigationCommand already
     * exists before any click and is passed to the view model ready-made.
     */
    private fun cardButton(
        name: String,
        key: String,
        icon: Int,
        text: Int,
        documentType: String,
        commandBuilder: DocumentInformation.() -> NavigationCommand,
    ): RealIDDocumentButtonViewModel {
        // This receiver for commandBuilder carries the same key, flow name, label, scanner type
        // and type as the matching class field, because each caller passes the same key literal
        // and string resource. The lambdas in acceptedDocuments refer to the class fields
        // directly, so the navigation argument is the field instance.
        val documentInformation = DocumentInformation(key, flowName, resourcesProvider.getString(text), ScannerType.DOCUMENT, documentType)
        // The view model receives the display name, the raw string resource id and
        // resourcesProvider together with the shared analytics sender. The name comes from the
        // matching field's documentName.
        return RealIDDocumentButtonViewModel(
            name,
            flowName,
            resourcesProvider,
            icon,
            text,
            documentInformation.commandBuilder(),
            realIDAnalyticsEventSender,
        )
    }
}
