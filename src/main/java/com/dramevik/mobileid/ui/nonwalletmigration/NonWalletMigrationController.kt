/*
 * Decides whether data found in the non-wallet storage still has to be migrated and, if so, opens
 * NonWalletMigrationActivity either as a fresh start or as a continuation. startIfNeeded is the
 * entry point. It checks the non-wallet storage first, then the credentials provider and the PIN
 * manager to pick the branch. Navigation goes through the delegated DefaultNavigator on the main
 * dispatcher.
 */
package com.dramevik.mobileid.ui.nonwalletmigration

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NonWalletMigrationController(
    private val nonWalletStorage: NonWalletStorage,
    private val credentialsProvider: CredentialsProvider,
    private val pinManager: MidSdkPinManager,
) : Navigator by DefaultNavigator() {
    private val log: Logger by LoggerFactory("NonWalletMigration")

    /**
     * Returns true only when a navigation was issued. It returns false when there is no non-wallet
     * data or when neither branch applies.
     */
    suspend fun startIfNeeded(): Boolean =
        if (shouldMigrate()) {
            log.d("Init NON wallet migration")
            selectNavigation()
        } else false


    /**
     * Start is checked before continue. If wallet credentials exist and an SDK PIN is already
     * created, neither branch runs and the result is false.
     */
    private suspend fun selectNavigation(): Boolean =
        if (shouldStart()) {
            log.d("Start")
            navigateWithMigrationStart(); true
        } else if (shouldContinue()) {
            log.d("Continue")
            navigateWithMigrationContinuation(); true
        } else false

    private fun shouldMigrate(): Boolean =
        nonWalletDataExists()

    private suspend fun shouldStart(): Boolean =
        walletDataNotExistsYet()

    private suspend fun shouldContinue(): Boolean =
        walletDataExists() && sdkPinNotExists()

    private fun nonWalletDataExists(): Boolean =
        nonWalletStorage.checkUserDataExists()

    private suspend fun walletDataNotExistsYet(): Boolean =
        credentialsProvider.isEmpty()

    private suspend fun walletDataExists(): Boolean =
        !credentialsProvider.isEmpty()

    private suspend fun sdkPinNotExists(): Boolean =
        !pinManager.isPinCreated()

    /**
     * Switches to Dispatchers.Main before navigating.
     */
    private suspend fun navigateWithMigrationStart(): Unit =
        withContext(Dispatchers.Main) {
            navigate(
                NavigationCommand.ToFlow(
                    NonWalletMigrationActivity::class.java,
                    true,
                )
            )
        }

    /**
     * Targets the same activity as the start path and differs only by the extra
     * "continueMigration" entry set to true.
     */
    private suspend fun navigateWithMigrationContinuation(): Unit =
        withContext(Dispatchers.Main) {
            navigate(
                NavigationCommand.ToFlow(
                    NonWalletMigrationActivity::class.java,
                    true,
                    mapOf("continueMigration" to true),
                )
            )
        }
}
