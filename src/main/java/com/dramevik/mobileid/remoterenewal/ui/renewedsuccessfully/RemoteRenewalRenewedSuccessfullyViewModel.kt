/*
 * Backs the success screen, whose only action, onClick, asks the delegated navigator to finish the
 * whole flow rather than open another destination.
 */
package com.dramevik.mobileid.remoterenewal.ui.renewedsuccessfully

import androidx.lifecycle.ViewModel
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator

internal class RemoteRenewalRenewedSuccessfullyViewModel : ViewModel(), Navigator by DefaultNavigator() {

    fun onClick() {
        navigate(NavigationCommand.FinishFlow)
    }
}
