/*
 * Backs the privacy attributes screen. It reads one feature flag once when built, routes toolbar
 * menu clicks, and sends navigation commands through the delegated DefaultNavigator. Those
 * commands either end the flow or open the privacy context screen for the credential it was given.
 */
package com.dramevik.mobileid.ui.main.privacy

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.common.configuration.AppFeatureObject
import com.dramevik.mobileid.common.configuration.AppFeaturesObjects
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dortavan.eid.R

class PrivacyAttributesViewModel(
  private val credentialBaseInfo: CredentialBaseInfo,
  appFeaturesObjects: AppFeaturesObjects,
) : ViewModel(), Navigator by DefaultNavigator() {

  /**
   * Read once here, so a feature change after construction is not seen by this instance.
   */
  private val isPdf417SharingEnabled = appFeaturesObjects.hasFeature(AppFeatureObject.Pdf417SharingEnabled)

  fun isPdf417SharingEnabled() = isPdf417SharingEnabled

  /**
   * Returns true only for the privacy filter item, which marks the click as handled. Any other id
   * returns false so the caller can handle it.
   */
  fun menuItemClicked(itemId: Int): Boolean {
    return when (itemId) {
      R.id.privacyFilter -> {
        goToPrivacyContext()
        true
      }

      else -> false
    }
  }

  fun close() {
    navigate(NavigationCommand.FinishFlow)
  }

  private fun goToPrivacyContext() {
    navigate(
      NavigationCommand.To(
        PrivacyAttributesFragmentDirections.toPrivacyContextFragment(
          credentialId = credentialBaseInfo.id,
          credentialName = credentialBaseInfo.name,
          privacyDirectNavigation = false
        )
      ),
    )
  }

}
