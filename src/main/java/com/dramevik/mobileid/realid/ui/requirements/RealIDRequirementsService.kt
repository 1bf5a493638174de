/*
 * Builds the five Real ID document requirements shown on the requirements screen, each with a
 * status, localized texts and a navigation target. For each requirement, updateRequirements asks
 * DocumentDataService for the scanning status keyed by a localized title, then a per-flow helper
 * picks where tapping leads. A completed requirement routes to the shared remove-document
 * destination with its title and FlowType, and any other status routes to the fragment direction
 * that starts that flow. The titles are resolved once at construction and serve both as service
 * lookup keys and as remove-document arguments, so they must match what the scanning flows store.
 */
package com.dramevik.mobileid.realid.ui.requirements

import androidx.annotation.StringRes
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.realid.FlowType
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.RealIdFillingNavigationDirections
import com.dramevik.mobileid.realid.service.DocumentDataService

/**
 * Real ID Requirements fragment service, contains some logic for requirements service
 */
class RealIDRequirementsService(
    private val resourcesProvider: ResourcesProvider,
    private val service: DocumentDataService
) {

    /**
     * Expected document counts passed to statusForCount, so a flow's status is judged against how
     * many documents it needs.
     */
    companion object {
        const val ONE_DOCUMENT = 1
        const val TWO_DOCUMENTS = 2
    }

    /**
     * Public, unlike the other titles, and doubles as the status lookup key for the identity flow.
     */
    val proofOfIdentityTitle = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_identity)
    private val proofOfNameTitle = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_proof_of_name)
    private val proofOfSocialSecurityTitle = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_social_security)
    private val proofOfResidencyTitle = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proofs_of_residency)
    /**
     * All five titles are read from resources when the service is created, so they stay fixed for
     * its lifetime.
     */
    private val proofOfLegalPresenceTitle = resourcesProvider.getString(R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence)

    /**
     * Queries the service once per requirement in order, plus identity status and all scanned
     * documents again for legal presence visibility, and returns the five requirements in a fixed
     * display order.
     */
    suspend fun updateRequirements(): List<Requirement> {
        val proofOfIdentityStatus = checkIfDocumentIsScanned(proofOfIdentityTitle, ONE_DOCUMENT)
        val proofOfIdentity = getRequirement(
            title = R.string.mid_wl_real_id_requirements_one_proof_of_identity,
            subTitle = R.string.mid_wl_real_id_requirements_one_proof_of_identity_subtitle,
            status = proofOfIdentityStatus,
            navigationMethod = getProofOfIdentityCommand(proofOfIdentityStatus)
        )
        // Proof of name is the only requirement built with mandatory set to false, while the rest
        // keep the default true.
        val proofOfNameStatus = checkIfDocumentIsScanned(proofOfNameTitle, ONE_DOCUMENT)
        val proofOfName = getRequirement(
            title = R.string.mid_wl_real_id_requirements_proof_of_name,
            subTitle = R.string.mid_wl_real_id_requirements_proof_of_name_subtitle,
            status = proofOfNameStatus,
            navigationMethod = getProofOfNameCommand(proofOfNameStatus),
            mandatory = false
        )
        val proofOfSocialSecurityStatus = checkIfDocumentIsScanned(proofOfSocialSecurityTitle, ONE_DOCUMENT)
        val proofOfSocialSecurityNumber = getRequirement(
            title = R.string.mid_wl_real_id_requirements_one_proof_of_social_security,
            subTitle = R.string.mid_wl_real_id_requirements_one_proof_of_social_security_subtitle,
            status = proofOfSocialSecurityStatus,
            navigationMethod = getProofOfSocialSecurityNumberCommand(proofOfSocialSecurityStatus)
        )
        // Residency is the only flow checked against TWO_DOCUMENTS, so its status accounts for two
        // scans rather than one.
        val twoProofsOfResidencyStatus = checkIfDocumentIsScanned(proofOfResidencyTitle, TWO_DOCUMENTS)
        val twoProofsOfResidency = getRequirement(
            title = R.string.mid_wl_real_id_requirements_one_proofs_of_residency,
            subTitle = R.string.mid_wl_real_id_requirements_one_proofs_of_residency_subtitle,
            status = twoProofsOfResidencyStatus,
            navigationMethod = getTwoProofsOfResidencyCommand(twoProofsOfResidencyStatus)
        )
        val proofOfLegalPresenceStatus = checkIfDocumentIsScanned(proofOfLegalPresenceTitle, ONE_DOCUMENT)
        // Legal presence is always in the list, and isVisible only sets its enabled flag, so
        // callers see it as disabled rather than absent.
        val proofOfLegalPresence = getRequirement(
            title = R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence,
            subTitle = R.string.mid_wl_real_id_requirements_one_proof_of_legal_presence_subtitle,
            status = proofOfLegalPresenceStatus,
            navigationMethod = getLegalPresenceCommand(proofOfLegalPresenceStatus),
            isVisible = isProofOfLegalPresenceEnabled()
        )
        return listOf(
            proofOfIdentity,
            proofOfName,
            proofOfSocialSecurityNumber,
            twoProofsOfResidency,
            proofOfLegalPresence
        )
    }

    /**
     * The string resource ids are resolved here, and isVisible is passed on as the Requirement's
     * enabled field.
     */
    private fun getRequirement(
        @StringRes title: Int,
        @StringRes subTitle: Int,
        status: RealIDRequirementStatus,
        navigationMethod: NavigationCommand,
        isVisible: Boolean = true,
        mandatory: Boolean = true
    ) = Requirement(
            title = resourcesProvider.getString(title),
            description = resourcesProvider.getString(subTitle),
            status = status,
            navigationCommand = navigationMethod,
            enabled = isVisible,
            mandatory = mandatory
        )

    // Legal presence is only needed when identity was started without a passport or birth certificate.
    private suspend fun isProofOfLegalPresenceEnabled(): Boolean {
        // This re-queries identity status rather than reusing the value from updateRequirements,
        // and an unstarted identity flow keeps legal presence disabled.
        if (checkIfDocumentIsScanned(proofOfIdentityTitle, ONE_DOCUMENT) == RealIDRequirementStatus.NOT_STARTED) {
            return false
        }
        // Searches every scanned document, not only those of the identity flow, so a passport or
        // birth certificate scanned anywhere counts.
        val scannedDocuments = service.getAllScannedDocuments()
        // Matching is exact equality with the localized document name, so a name stored under
        // another locale or spelling would not match.
        val passportDocument = scannedDocuments.firstOrNull { document ->
            document.documentInformation.documentName == resourcesProvider.getString(R.string.mid_wl_real_id_passport)
        }
        val birthCertificateDocument = scannedDocuments.firstOrNull { document ->
            document.documentInformation.documentName == resourcesProvider.getString(R.string.mid_wl_real_id_birth_certificate)
        }
        // For example, with identity started and no passport or birth certificate among the scans,
        // this returns true; if either one is present, it returns false.
        return passportDocument == null && birthCertificateDocument == null
    }

    /**
     * For example, a completed identity status yields globalToRemoveDocument(proofOfIdentityTitle,
     * PROOF_OF_IDENTITY), and any other status opens the identity flow.
     */
    private fun getProofOfIdentityCommand(realIdRequirementDocumentStatus: RealIDRequirementStatus) =
        if (realIdRequirementDocumentStatus.isCompleted()) {
            NavigationCommand.To(
                directions = RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfIdentityTitle,
                    FlowType.PROOF_OF_IDENTITY
                )
            )
        } else {
            NavigationCommand.To(RealIDRequirementsFragmentDirections.toProofIdentity())
        }

    private fun getProofOfNameCommand(realIdRequirementDocumentStatus: RealIDRequirementStatus) =
        if (realIdRequirementDocumentStatus.isCompleted()) {
            // The remove-document destination is global, so each flow reuses one screen and is
            // told which one by its title and FlowType.
            NavigationCommand.To(
                directions = RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfNameTitle,
                    FlowType.PROOF_OF_NAME_CHANGE
                )
            )
        } else {
            NavigationCommand.To(RealIDRequirementsFragmentDirections.toNameChange())
        }

    private fun getProofOfSocialSecurityNumberCommand(realIdRequirementDocumentStatus: RealIDRequirementStatus) =
        if (realIdRequirementDocumentStatus.isCompleted()) {
            NavigationCommand.To(
                directions = RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfSocialSecurityTitle,
                    FlowType.PROOF_OF_SSN
                )
            )
        } else {
            NavigationCommand.To(RealIDRequirementsFragmentDirections.toSocialSecurityNumber())
        }

    /**
     * The same pattern is used here, with the title and FlowType fixing which stored residency
     * documents the remove screen acts on.
     */
    private fun getTwoProofsOfResidencyCommand(realIdRequirementDocumentStatus: RealIDRequirementStatus) =
        if (realIdRequirementDocumentStatus.isCompleted()) {
            NavigationCommand.To(
                directions = RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfResidencyTitle,
                    FlowType.TWO_PROOFS_OF_RESIDENCY
                )
            )
        } else {
            NavigationCommand.To(RealIDRequirementsFragmentDirections.toTwoProofOfResidency())
        }

    /**
     * Chooses only where tapping leads, while whether the row is enabled comes from
     * isProofOfLegalPresenceEnabled.
     */
    private fun getLegalPresenceCommand(realIdRequirementDocumentStatus: RealIDRequirementStatus) =
        if (realIdRequirementDocumentStatus.isCompleted()) {
            NavigationCommand.To(
                directions = RealIdFillingNavigationDirections.globalToRemoveDocument(
                    proofOfLegalPresenceTitle,
                    FlowType.PROOF_OF_LEGAL_PRESENCE
                )
            )
        } else {
            NavigationCommand.To(RealIDRequirementsFragmentDirections.toLegalPresence())
        }

    /**
     * flowName is the title string used as the service key, and statusForCount turns the stored
     * scanning status into a requirement status for the given number of documents.
     */
    private suspend fun checkIfDocumentIsScanned(flowName: String, documentsCount: Int): RealIDRequirementStatus =
        service.getScanningDocumentStatus(flowName).statusForCount(documentsCount)
}
