/*
 * Registers five enrollment event and analytics components in a Koin module, each as a `single`,
 * so every component that resolves one from the container gets the same shared instance.
 */
package com.dramevik.mobileid.enrollment.di

import enrollment.BioSdkResultAnalytics
import enrollment.EnrollmentEventsDispatcher
import enrollment.EnrollmentEventsTracker
import enrollment.FaceCaptureAnalytics
import enrollment.PhoneBindingPresenter
import org.koin.core.module.Module
import org.koin.dsl.module

object Events {

    fun module(): Module = module {
        single { PhoneBindingPresenter() }

        single { EnrollmentEventsTracker() }

        single { EnrollmentEventsDispatcher() }

        single { FaceCaptureAnalytics() }

        single { BioSdkResultAnalytics() }
    }
}
