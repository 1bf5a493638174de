package com.dortavan.eid.payment

import com.dramevik.mobileid.common.context.ContextProvider
import java.util.Date
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object PaymentDI {

    /**
     * PaymentTrialActivity passes its context provider and the trial start date as parameters.
     */
    fun module() = module {
        viewModel { (contextProvider: ContextProvider, startDate: Date) -> PaymentTrialViewModel(contextProvider, startDate) }
    }
}
