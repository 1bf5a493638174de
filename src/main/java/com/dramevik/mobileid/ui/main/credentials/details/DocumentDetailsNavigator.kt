/*
 * Produces navigation commands for the document details screen. toIso starts ShareIdActivity as a
 * separate flow with four credential values in a map, toRoot navigates through the shared root
 * directions, and backToDocuments returns to the documents fragment.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.shareid.ui.ShareIdActivity
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.walletconfiguration.models.CredentialIdentifier
import com.dortavan.eid.DocumentNavigationDirections
import com.dortavan.eid.R

class DocumentDetailsNavigator {
  fun toIso(
    credentialBaseInfo: CredentialBaseInfo,
    credentialIdentifier: CredentialIdentifier
  ): NavigationCommand {
    // The map keys match the bundle keys that ToMenu uses, so both routes pass the same four named
    // values.
    return NavigationCommand.ToFlow(
      ShareIdActivity::class.java,
      mapOf(
        "credentialId" to credentialBaseInfo.id,
        "credentialName" to credentialBaseInfo.name,
        "documentType" to credentialIdentifier.documentType,
        "jurisdictionId" to credentialIdentifier.jurisdictionId
      )
    )
  }

  fun toRoot(): NavigationCommand = NavigationCommand.To(
    directions = DocumentNavigationDirections.toRoot()
  )

  fun backToDocuments(): NavigationCommand = NavigationCommand.BackTo(
    destinationId = R.id.documentsFragment,
  )
}
