/*
 * Builds a ready-to-show model for one credential from its stored data. The suspend factory create
 * gathers the localized name, type image, issue date, pending and enabled flags, and an expiry
 * check. getStatus then folds cancellation, expiry and license status into a DocumentStatus.
 * Navigation is delegated to a DefaultNavigator.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials

import android.graphics.drawable.Drawable

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.getFriendlyNameFor
import com.dramevik.mid.issuancerepository.getSafeDocumentType
import com.dramevik.mid.issuancerepository.isPendingStatus
import com.dramevik.mid.issuancerepository.isRenderStatus
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mid.unlock.time.ServerTimestampStore
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.wallet.Credential
import com.dramevik.mobileid.ui.main.privacy.DateValues
import com.dortavan.eid.enums.DocumentStatus

/**
 * Every field except navigationCommand is fixed at construction; navigationCommand is a var, so
 * the target can be replaced after create returns.
 */
class CredentialViewModel(
        val id: String,
        val title: String,
        val icon: Drawable?,
        val issueDate: String,
        val documentStatus: DocumentStatus,
        val enabled: Boolean,
        val pending: Boolean,
        val isExpired: Boolean,
        var navigationCommand: NavigationCommand? = null
) : Navigator by DefaultNavigator() {

    companion object {
        const val ISSUE_DATE = "issueDate"

        suspend fun create(
                credential: CredentialData,
                locale: String,
                resourceProvider: ResourcesProvider,
                serverTimestampStore: ServerTimestampStore,
                navigationCommand: NavigationCommand?
        ): CredentialViewModel {
            val dataProvider = CredentialDataProvider(resourceProvider)
            val attributes = credential.attributes
            val name = credential.getFriendlyNameFor(locale)
            val typeResources = dataProvider.getCredentialDataResources(attributes.getSafeDocumentType())
            val status = credential.status
            // A credential without an issueDate attribute gets an empty string rather than null,
            // so issueDate is always non-null.
            val issueDate = attributes.get(ISSUE_DATE) ?: ""
            // Pending is true only when the credential reports a pending status and has not been
            // cancelled.
            val pending = credential.isPendingStatus() && status != Credential.Status.CANCELLED
            // A cancelled credential is never enabled and its render status is not queried
            val enabled = status != Credential.Status.CANCELLED && credential.isRenderStatus()
            val personalInfo = PersonalInfo.build(attributes)
            val licenseStatus = personalInfo.licenseStatus
            val dateValues = DateValues.create(attributes, resourceProvider, serverTimestampStore)

            // The same dateValues.isExpired feeds both getStatus and the constructor, so the
            // status and the isExpired flag always agree.
            val docStatus = getStatus(status, dateValues.isExpired, licenseStatus)

            return CredentialViewModel(
                    credential.id,
                    name,
                    typeResources.image,
                    issueDate,
                    docStatus,
                    enabled,
                    pending,
                    dateValues.isExpired,
                    navigationCommand
            )
        }

        /**
         * Cancellation outranks everything else: a CANCELLED credential yields REVOKED even when
         * it is not expired, and statusOf is asked only for other statuses, with a possibly null
         * licenseStatus.
         */
        private fun getStatus(credentialStatus: Credential.Status, isExpired: Boolean, licenseStatus: String?): DocumentStatus =
                if (credentialStatus == Credential.Status.CANCELLED) {
                    DocumentStatus.REVOKED
                } else {
                    DocumentStatus.statusOf(isExpired, licenseStatus)
                }
    }

    /**
     * Does nothing when no navigationCommand was given; otherwise the call goes to the Navigator
     * overload supplied by DefaultNavigator.
     */
    fun navigate() {
        navigationCommand?.let { navigate(it) }
    }
}
