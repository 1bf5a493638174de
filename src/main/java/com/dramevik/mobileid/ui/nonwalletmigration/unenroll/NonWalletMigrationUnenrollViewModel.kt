/*
 * Starts one unenroll per instance, as soon as the ViewModel is created, then wipes the non-wallet
 * storage and sends the user to the onboarding tutorial flow. The work runs on the IO dispatcher,
 * and only the navigation call switches to Main. Navigation itself is delegated to
 * DefaultNavigator.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.unenroll

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.enrollment.unenroll.UnenrollService
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletStorage
import com.dortavan.eid.ui.onboarding.OnBoardingTutorialActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NonWalletMigrationUnenrollViewModel(
    private val unenrollService: UnenrollService,
    private val nonWalletStorage: NonWalletStorage
) : ViewModel(), Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory.invoke()

    init {
        unenroll()
    }

    private fun unenroll() = viewModelScope.launch(Dispatchers.IO) {
        try {
            unenrollService.unenroll()
            log.d("Operation success")
        } catch (e: Exception) {
            log.e("Operation failed", e)
        } finally {
            nonWalletStorage.clear()
            navigateToEnroll()
        }
    }

    /**
     * Switches to the main thread because navigate is called from the IO coroutine.
     */
    private suspend fun navigateToEnroll() = withContext(Dispatchers.Main) {
        navigate(NavigationCommand.ToFlow(
            OnBoardingTutorialActivity::class.java,
            true
        ))
    }

}
