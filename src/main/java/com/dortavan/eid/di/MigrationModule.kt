package com.dortavan.eid.di

import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.ui.errors.GenericErrorStrategy
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletMigrationController
import com.dramevik.mobileid.ui.nonwalletmigration.NonWalletStorage
import com.dramevik.mobileid.ui.nonwalletmigration.cleanup.NonWalletMigrationCleaner
import com.dramevik.mobileid.ui.nonwalletmigration.cleanup.NonWalletMigrationCleanupViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.finished.NonWalletMigrationFinishedViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.initializeprocess.NonWalletMigrationInitializeProcessViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.inprogress.CredentialDataCollector
import com.dramevik.mobileid.ui.nonwalletmigration.inprogress.NonWalletMigrationInProgressViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.inprogress.NonWalletMigrationService
import com.dramevik.mobileid.ui.nonwalletmigration.unenroll.NonWalletMigrationUnenrollViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.updatepin.NonWalletMigrationUpdatePinViewModel
import com.dramevik.mobileid.ui.nonwalletmigration.updatepin.NonWalletMigrationVerifyPinViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The migration from the non-wallet app data: its storage (the old shared preferences and the
 * "issuance" files), the controller the welcome screen asks on a cold start, and the screens'
 * view models.
 */
val migrationModule = module {
    single { NonWalletStorage(CacheModule.sharedPrefs(this), CacheModule.files(this, "issuance")) }
    single { NonWalletMigrationController(get(), get(), get()) }
    factory { CredentialDataCollector(get(), get(), get()) }
    factory { NonWalletMigrationService(get(), get(), get(), get()) }
    factory { NonWalletMigrationCleaner(get(), get()) }

    viewModel { NonWalletMigrationInitializeProcessViewModel(get(), get()) }
    viewModel { NonWalletMigrationInProgressViewModel(get(), get(), get()) }
    viewModel { NonWalletMigrationUpdatePinViewModel(get(), get(), get(), get()) }
    viewModel { NonWalletMigrationVerifyPinViewModel(get(), get(), get(), GenericErrorStrategy()) }
    viewModel { NonWalletMigrationCleanupViewModel(get()) }
    viewModel { NonWalletMigrationFinishedViewModel(get(), get(), get(), get(), get()) }
    viewModel { NonWalletMigrationUnenrollViewModel(get(), get()) }
}
