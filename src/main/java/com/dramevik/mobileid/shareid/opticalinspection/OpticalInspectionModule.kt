package com.dramevik.mobileid.shareid.opticalinspection

import com.dramevik.mobileid.shareid.opticalinspection.ui.engagement.OpticalInspectionEngagementViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin bindings for the optical inspection engagement screen.
 */
object OpticalInspectionModule {

    fun module(): Module = module {
        viewModel { OpticalInspectionEngagementViewModel() }
    }
}
