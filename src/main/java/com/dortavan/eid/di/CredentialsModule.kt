package com.dortavan.eid.di

import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.CredentialsDataConverter
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mobileid.credentialslocked.CredentialLockedNavigator
import com.dramevik.mobileid.credentialslocked.pending.EnrollmentPendingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The wallet's credentials as the screens read them, and the locked-credentials screens. */
val credentialsModule = module {
    single { CredentialsProvider(get()) }
    single { CredentialsDataConverter(get()) }
    single { CredentialsAdapter(get(), get()) }
    single { CredentialLockedNavigator(androidContext()) }
    viewModel { EnrollmentPendingViewModel(get(), get(), get(), get(), get(), get()) }
}
