package com.dramevik.mobileid.enrollment.registration.ui

import android.app.Activity
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.common.navigation.Navigator
import com.dramevik.mobileid.common.service.BiometricService
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.flow.FlowController
import com.dramevik.mobileid.enrollment.flow.ResultHandler
import com.dramevik.mobileid.enrollment.registration.ui.common.ReviewService
import com.dramevik.mobileid.enrollment.registration.ui.facecapture.review.FaceReviewViewModel
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.FingerCaptureViewModel
import com.dramevik.mobileid.enrollment.registration.ui.fingercapture.SuccessViewModel
import com.dramevik.mobileid.sdk.di.DependenciesStore
import lib.bio.capture.sdk.api.model.mode.CaptureMode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

/**
 * Koin definitions of the registration's face review and finger capture screens. The IPV engine
 * and the enrollment navigator live in the enrollment SDK's Koin; they are looked up there when a
 * step is submitted.
 */
object RegistrationCaptureDI {

    fun module() = module {
        factory { (activity: Activity) -> Navigator(activity) }
        single { BiometricService(get()) }
        single { ReviewService() }
        factory { FlowController { DependenciesStore.koin.get<IpvEngine>() } }
        factory { (activity: Activity) -> ResultHandler(activity) { DependenciesStore.koin.get<EnrollmentNavigator> { parametersOf(activity) } } }
        viewModel { (activity: Activity) -> FaceReviewViewModel(activity) }
        viewModel { (activity: Activity, sceneView: SceneView, mode: CaptureMode) ->
            FingerCaptureViewModel(activity, sceneView, mode)
        }
        viewModel { (activity: Activity, mode: CaptureMode, score: Long?, threshold: Long?) ->
            SuccessViewModel(activity, mode, score, threshold, get(), get { parametersOf(activity) })
        }
    }
}
