/*
 * Runs a face verification capture in a fragment placed over the activity content, and reports the
 * outcome to a callback supplied by the caller. The static verify entry adds the fragment to the
 * back stack under a fixed label. onCreateView binds the layout and wires the back button.
 * onResume shows a loader, checks camera permission, then initializes and starts the capture
 * session through the lifecycle coordinator; onPause stops it and onDestroy destroys it. The inner
 * listener receives success, error and face-in events: success and error pop the fragment and pass
 * a score or an exception to the callback.
 */
package com.dramevik.mobileid.authentication.face.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.codec.ActivityGate
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.dramevik.android.commons.log.Logger
import com.dramevik.biometricsdkuiextensions.ui.scene.view.SceneView
import com.dramevik.mobileid.authentication.face.FaceAuthenticationScore
import com.dramevik.mobileid.common.ui.extensions.showAnimation
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.MidSdkLoggerFactory
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.KoinAwareComponent
import com.dramevik.mobileid.sdk.features.enrollment.base.fadeOutAndHide
import com.dramevik.mobileid.sdk.features.authentication.face.R
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.InitializationResult
import com.dramevik.mobileid.sdk.integrations.smartsdk.SmartSdkLifecycleCoordinatorData
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkLifecycleCaptureError
import com.dramevik.mobileid.walletconfiguration.faceCapture.LivenessType
import face.FaceCaptureSession
import face.FaceLayoutBinding
import java.util.Optional
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The callback is an Optional because Android re-creates fragments through a public no-argument
 * constructor, which cannot supply a callback.
 */
class FaceVerificationFragment(
    private val callback: Optional<FaceVerificationCallback>,
) : Fragment(), AnalyticsInfo, KoinAwareComponent {

    /**
     * Leaves the callback empty, so onCreate pops the fragment straight away.
     */
    constructor() : this(Optional.empty())

    constructor(callback: FaceVerificationCallback) : this(Optional.of(callback))

    private var _binding: FaceLayoutBinding? = null
    /**
     * Throws if read before onCreateView binds the layout or after onDestroyView clears it.
     * hideLoader and onResume wrap their reads in runCatching for that reason.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * One instance serves as both the capture listener and the face events listener, so it is
     * passed twice to the session parameters.
     */
    private val listener = VerificationListener()

    /**
     * Lazy, so requireActivity is only called once the fragment is attached.
     */
    private val permission: CameraPermission by lazy {
        CameraPermission(requireActivity())
    }

    /**
     * Resolved through Koin with the lifecycleScope, the scene view and the listener. The
     * parameters read binding, so the first access must come after onCreateView.
     */
    private val verificationCoordinator: FaceCaptureSession
        by inject {
            parametersOf(
                lifecycleScope,
                binding.sceneView,
                listener,
                listener,
            )
        }

    /**
     * Wraps the session and starts in the NotInitialized failure state. Every initialize, start,
     * stop and destroy call in this fragment goes through this wrapper.
     */
    private val lifecycleCoordinatorDataLazy: Lazy<SmartSdkLifecycleCoordinatorData> = lazy {
        SmartSdkLifecycleCoordinatorData(
            verificationCoordinator,
            InitializationResult.Failure.NotInitialized,
        )
    }
    private val lifecycleCoordinatorData: SmartSdkLifecycleCoordinatorData by lifecycleCoordinatorDataLazy

    override val name: String
        get() = fragmentName

    private val fragmentName: String = "Face Verification Fragment"
    /**
     * The getter builds a new logger on every access.
     */
    private val logger: Logger
        get() = MidSdkLoggerFactory("face-authentication").create(FaceVerificationFragment::class.java)

    /**
     * Pops every back stack entry down to and including the one added by verify. A failure, such
     * as requireActivity throwing when the fragment is detached, is caught and logged. The
     * returned Result is ignored by all callers.
     */
    private fun closeFragment(): Result<Boolean> =
        runCatching {
            requireActivity()
                .supportFragmentManager
                .popBackStackImmediate(TRANSACTION_LABEL, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }.onFailure {
            logger.e("Unable to close fragment", it)
        }

    /**
     * runCatching turns a cleared binding into a no-op instead of an exception.
     */
    private fun hideLoader(): Result<Unit> =
        runCatching {
            binding.progressBar.fadeOutAndHide()
            binding.container.fadeOutAndHide()
        }

    /**
     * Only ACTIVE liveness reveals the info text; any other type leaves its visibility as the
     * layout sets it.
     */
    private fun customizeLivenessDescription(success: InitializationResult.Success) {
        if (success.livenessSettings.livenessType == LivenessType.ACTIVE) {
            binding.textView.isVisible = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // close the fragment when it was created without a face verification callback
        if (!callback.isPresent) {
            requireActivity().supportFragmentManager
                .popBackStack(TRANSACTION_LABEL, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_face_verification, container, false)

        // bind the inflated layout, failing on the first missing view
        var viewId = R.id.face_verification_info_tv
        // viewId always holds the last id looked up, so the exception at the end names exactly the
        // view that was missing.
        val infoTextView = ViewBindings.findChildViewById<MaterialTextView>(view, viewId)
        if (infoTextView != null) {
            viewId = R.id.face_verification_progress_bar
            val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, viewId)
            if (progressBar != null) {
                viewId = R.id.face_verification_progress_bar_background
                val progressBarBackground = ViewBindings.findChildViewById<FrameLayout>(view, viewId)
                if (progressBarBackground != null) {
                    viewId = R.id.face_verification_scene_view
                    val sceneView = ViewBindings.findChildViewById<SceneView>(view, viewId)
                    if (sceneView != null) {
                        viewId = R.id.face_verification_white_head_overlay
                        val whiteHeadOverlay = ViewBindings.findChildViewById<ShapeableImageView>(view, viewId)
                        if (whiteHeadOverlay != null) {
                            viewId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, viewId)
                            if (toolbar != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be of that type.
                                _binding = FaceLayoutBinding(
                                    view as ConstraintLayout,
                                    infoTextView,
                                    progressBar,
                                    progressBarBackground,
                                    sceneView,
                                    whiteHeadOverlay,
                                    toolbar,
                                )

                                // Registered with viewLifecycleOwner, so the callback is removed
                                // when the view is destroyed. Back press pops the fragment first
                                // and then reports cancellation.
                                requireActivity().onBackPressedDispatcher.addCallback(
                                    viewLifecycleOwner,
                                ) {
                                    closeFragment()
                                    callback.get().onVerificationCancelled()
                                }

                                binding.also {
                                    it.toolbar.title = getString(R.string.mid_sdk_face_verification_header)
                                    // The overlay stays visible until the listener's onFaceIn
                                    // hides it.
                                    it.imageView.isVisible = true
                                }

                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. The message gives that view's
        // resource name.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }

    override fun onDestroy() {
        // runBlocking waits for the destroy action to finish before super.onDestroy runs.
        if (lifecycleCoordinatorDataLazy.isInitialized()) {
            runBlocking {
                lifecycleCoordinatorData.action { destroy() }
            }
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point, binding reads throw; the runCatching wrappers and the listener's
        // callers must tolerate that.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // stop runs asynchronously in lifecycleScope rather than inside onPause itself.
        lifecycleScope.launch {
            lifecycleCoordinatorData.action { stop() }
        }
    }

    override fun onResume() {
        super.onResume()

        // show the loader
        runCatching {
            binding.progressBar.showAnimation()
            binding.container.showAnimation()
        }

        // Without camera permission, the fragment is popped and cancellation is reported to the callback.
        if (permission.hasPermission) {
            lifecycleScope.launch {
                // A failure is reported as a Setup capture error, which pops the fragment and
                // passes the exception to the callback. On success, the liveness description is
                // applied before start.
                val result = verificationCoordinator.initialize().also { lifecycleCoordinatorData.initializationResult = it }
                if (result is InitializationResult.Success) {
                    customizeLivenessDescription(result)
                    lifecycleCoordinatorData.action { start() }
                } else if (result is InitializationResult.Failure) {
                    listener.onError(BioSdkLifecycleCaptureError.Setup(Exception(result.message)))
                }
            }
        } else {
            closeFragment()
            callback.ifPresent { it.onVerificationCancelled() }
        }
    }

    private inner class VerificationListener : CaptureListener<BioSdkCaptureSuccess>, FaceEventsListener {

        override fun onSuccess(data: BioSdkCaptureSuccess) {
            logger.d("Face verification success (score = ${data.score})")
            // In both success and error, the fragment is popped before the callback runs.
            closeFragment()
            callback.get().onVerificationSucceeded(
                FaceAuthenticationScore(
                    score = data.score,
                    threshold = data.threshold,
                ),
            )
        }

        override fun onError(captureError: BioSdkCaptureError) {
            logger.e("Face verification failed (error = $captureError)")
            closeFragment()

            // The capture error is turned into an exception with toException before it reaches the
            // callback.
            callback.get().onVerificationFailed(captureError.toException())
        }


        override fun onFaceIn() {
            // The first detected face hides both the head overlay and the loader, uncovering the
            // scene view.
            binding.imageView.isGone = true
            hideLoader()
        }
    }

    companion object {

        /**
         * Shared by addToBackStack in verify and the inclusive pop in closeFragment, so each pop
         * removes exactly what verify added.
         */
        private const val TRANSACTION_LABEL = "_face_verification_fragment_"

        /**
         * Adds the fragment over android.R.id.content and commits, allowing state loss.
         * executePendingTransactions then runs the add synchronously, so the fragment is in the
         * manager when verify returns.
         */
        fun verify(fragmentActivity: FragmentActivity, callback: FaceVerificationCallback) {
            fragmentActivity.supportFragmentManager.also {
                ActivityGate.purgeExpired()
                it.beginTransaction()
                    .add(
                        android.R.id.content,
                        FaceVerificationFragment(callback),
                    )
                    .addToBackStack(TRANSACTION_LABEL)
                    .commitAllowingStateLoss()
                it.executePendingTransactions()
            }
        }
    }
}
