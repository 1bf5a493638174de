/*
 * Chooses which document-type text set to build for a flow key and passes the resources provider
 * to the class it picks.
 */
package com.dramevik.mobileid.realid.ui.flow

import com.dramevik.mobileid.common.sdk.ResourcesProvider

internal object CompleteDataInformationProvider {

  /**
   * Keys are matched exactly and are case-sensitive. Any key not listed here gets
   * DomesticPartnershipCertificateInformation, the same result as its own key, so a misspelled key
   * gives that document's texts and raises no error. Each call builds a new object, and that
   * object reads its strings at that moment.
   */
  fun create(resourcesProvider: ResourcesProvider, key: String): CompleteDataInformation =
    when (key) {
      "flow_school_records" -> SchoolRecordsInformation(resourcesProvider)
      "flow_social_security_card" -> SocialSecurityCardInformation(resourcesProvider)
      "flow_pay_stub" -> PayStubInformation(resourcesProvider)
      "flow_1099_form" -> SSAFormInformation(resourcesProvider)
      "flow_mortgage_statement" -> MortgageStatementInformation(resourcesProvider)
      "flow_domestic_partnership_certificate" -> DomesticPartnershipCertificateInformation(resourcesProvider)
      "flow_dissolution_of_marriage" -> DissolutionOfMarriageInformation(resourcesProvider)
      "flow_w2_form" -> W2FormInformation(resourcesProvider)
      "flow_marriage_certificate" -> MarriageCertificateInformation(resourcesProvider)
      "flow_adoption_documents" -> AdoptionDocumentsInformation(resourcesProvider)
      "flow_property_or_income_tax" -> PropertyOrIncomeTaxInformation(resourcesProvider)
      "flow_vehicle_registration_card" -> VehicleRegistrationCardInformation(resourcesProvider)
      "flow_home_utility_bill" -> HomeUtilityBillInformation(resourcesProvider)
      else -> DomesticPartnershipCertificateInformation(resourcesProvider)
    }
}
