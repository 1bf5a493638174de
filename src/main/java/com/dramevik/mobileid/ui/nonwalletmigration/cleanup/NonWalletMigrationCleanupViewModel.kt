/*
 * Starts the cleanup as soon as the view model is created, then asks to move to the finished
 * screen.
 */
package com.dramevik.mobileid.ui.nonwalletmigration.cleanup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import kotlinx.coroutines.launch

/**
 * View Model for [NonWalletMigrationCleanupFragment] allows navigation.
 */
class NonWalletMigrationCleanupViewModel(
    private val nonWalletMigrationCleaner: NonWalletMigrationCleaner,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Starting in init means cleanup runs once per view model instance, not again when the
     * fragment's view is recreated.
     */
    init {
        migrationCleanup()
    }

    private fun migrationCleanup() = viewModelScope.launch {
        nonWalletMigrationCleaner.cleanup()
        // Navigation is requested even after a failed cleanup, because the cleaner catches and
        // logs its own exceptions.
        navigate(NonWalletMigrationCleanupFragmentDirections.toFinished())
    }
}
