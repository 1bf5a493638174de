/*
 * Handles credentials deleted by the issuer. It maps each deletion record to an id and a name in
 * the current resource locale, then picks a destination. If the adapter reports that no
 * credentials remain, it starts DocumentDataRemovedActivity through the delegated navigator.
 * Otherwise it sends the given NavController to the issuer-initiated unenrollment screen, with the
 * mapped data as arguments.
 */
package com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment

import androidx.navigation.NavController
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mobileid.common.utils.empty
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.locale.LocaleFromResources
import com.dramevik.mobileid.sdk.api.events.CredentialDeletedInfo
import com.dortavan.eid.MainNavigationDirections

class MainFlowIssuerUnenrollmentController(
    private val credentialsAdapter: CredentialsAdapter,
    private val localeFromResources: LocaleFromResources
) : Navigator by DefaultNavigator() {

    suspend fun handle(
        credentials: List<CredentialDeletedInfo>,
        navController: NavController
    ) {
        // The locale's string form is the key into each record's friendly-name map. A locale with
        // no entry gives an empty name.
        val locale = localeFromResources.get().toString()
        val deletedCredentials = credentials.map {
            DeletedCredentialData(
                id = it.credentialId,
                friendlyName = it.credentialFriendlyNames[locale] ?: String.empty
            )
        }
        val args = IssuerUnenrollmentData(deletedCredentials)

        if (credentialsAdapter.isEmpty()) {
            navigate(NavigationCommand.ToFlow(DocumentDataRemovedActivity::class.java, true))
        } else {
            navController.navigate(MainNavigationDirections.toIssuerInitiatedUnenrollment(args))
        }
    }
}
