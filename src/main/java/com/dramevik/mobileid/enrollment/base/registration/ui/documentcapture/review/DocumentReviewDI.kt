package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.review

import android.app.Activity
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.Side
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentImagesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewController
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewView
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentReviewViewModel2
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin definitions of DocumentReviewFragment (the SDK's container, DependenciesStore): one review
 * view model per page, named by its side, and the review's controller.
 */
object DocumentReviewDI {
    fun module(): Module = module {
        Side.values().forEach { side ->
            viewModel(named(side)) {
                DocumentReviewViewModel2(side, DocumentImagesStore(get<EnrollmentCacheProvider>().createCache()))
            }
        }
        factory { (activity: Activity, view: DocumentReviewView) ->
            DocumentReviewController(
                view,
                get<EnrollmentNavigator> { parametersOf(activity) },
                DocumentImagesStore(get<EnrollmentCacheProvider>().createCache())
            )
        }
    }
}
