package com.dramevik.mobileid.privacy.consent

import com.dramevik.mobileid.privacy.attributes.AttributesListViewModel
import com.dramevik.mobileid.shareid.attributeconsent.configuration.data.PrivacyContextType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ConsentDI {

    /**
     * AttributesConsentActivity passes the privacy context type to both of its view models.
     */
    fun module() = module {
        viewModel { (type: PrivacyContextType) -> AttributesListViewModel(type, get(), get()) }
        viewModel { (type: PrivacyContextType) -> AttributesConsentViewModel(type, get(), get()) }
    }
}
