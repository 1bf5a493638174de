/*
 * Runs a face capture that unlocks the wallet. On each resume it checks the camera permission,
 * loads the Unlock face capture configuration, then builds and starts a BioSdkVerifyCoordinator on
 * the scene view. Results go to a FaceUnlockListener taken from the parent fragment or the host
 * context. The fragment is itself the capture and face-event listener, so the coordinator calls
 * back into onSuccess, onError and onFaceIn. The coordinator field is shared state: onPause stops
 * it, the next resume destroys and replaces it, and onDestroy destroys it for the last time. A
 * restored instance tries to pop itself off the back stack rather than capture.
 */
package com.dramevik.mobileid.sdk.unlock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.log.LoggerFactory
import com.dramevik.mobileid.sdk.core.system.ParentComponentListenerNotFoundException
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.integrations.smartsdk.CaptureListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.BioSdkVerifyCoordinator
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceEventsListener
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.FaceStorage
import com.dramevik.mobileid.sdk.integrations.smartsdk.license.License
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureError
import com.dramevik.mobileid.sdk.integrations.smartsdk.model.BioSdkCaptureSuccess
import com.dramevik.mobileid.walletconfiguration.faceCapture.FaceCaptureProcess
import com.dramevik.mobileid.walletconfiguration.faceCapture.LocalFaceCaptureConfigurationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unlock.FragmentFaceBinding

/**
 * Fragment that unlocks with a face capture.
 */
class FaceUnlockFragment : Fragment(),
    CaptureListener<BioSdkCaptureSuccess>,
    FaceEventsListener,
    AnalyticsInfo {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentFaceBinding? = null
    /**
     * Lazy because requireActivity fails before attach, and the first read happens in onResume.
     */
    private val cameraPermission by lazy { CameraPermission(requireActivity()) }
    private var coordinator: BioSdkVerifyCoordinator? = null
    private var unlockListener: FaceUnlockListener? = null
    private var previewListener: FaceUnlockPreviewListener? = null
    private val log: Logger by LoggerFactory()

    internal val binding get() = _binding!!
    internal val license by lazy { DependenciesStore.get<License>() }
    internal val faceStorage: FaceStorage by lazy { DependenciesStore.get<FaceStorage>() }

    private val faceCaptureConfigurationProvider: LocalFaceCaptureConfigurationProvider by lazy {
        DependenciesStore.get<LocalFaceCaptureConfigurationProvider>()
    }

    override val name: String = "Face Unlock Fragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A parent fragment listener wins over the host context. If neither implements the
        // interface, attach fails with an exception.
        unlockListener =
            (parentFragment as? FaceUnlockListener)
                ?: context as? FaceUnlockListener
                ?: throw ParentComponentListenerNotFoundException(
                    FaceUnlockListener::class.java.name
                )

        // Optional: when it is null, the initialized and destroyed preview callbacks are skipped.
        previewListener =
            (parentFragment as? FaceUnlockPreviewListener)
                ?: context as? FaceUnlockPreviewListener
    }

    override fun onDetach() {
        super.onDetach()
        unlockListener = null
        previewListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance does not start a capture. Any failure inside closeFragment is only
        // logged.
        if (savedInstanceState != null) {
            /**
             * If fragment state is restored
             */
            closeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaceBinding.inflate(inflater, container)
        binding.whiteHeadIcon.visibility = View.VISIBLE

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // destroy is suspending, and onDestroy cannot suspend, so it blocks until teardown ends,
        // before the preview listener hears of it.
        runBlocking { coordinator?.destroy() }
        previewListener?.onDestroyed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // The loader stays at full opacity until startCapture finishes or a face is detected.
        loader(true)

        if (cameraPermission.hasPermission) {
            prepareVerify()
        } else {
            // No coordinator is built in this case, so the loader is left visible.
            unlockListener?.onFaceUnlockFailure(FaceUnlockFailureReason.CameraPermissionNotGranted)
        }
    }

    override fun onPause() {
        super.onPause()
        // Only stops the capture; the coordinator is kept so it can be destroyed in onDestroy.
        // Each resume destroys it and builds a new coordinator through prepareVerify.
        coordinator?.stop()
    }

    override fun onError(captureError: BioSdkCaptureError) {
        log.e("Capture error ${captureError.captureError.name}")
        // Reporting runs in the view lifecycle scope. The capture error's enum name becomes the
        // failure reason text.
        viewLifecycleOwner.lifecycleScope.launch {
            unlockListener?.onFaceUnlockFailure(FaceUnlockFailureReason.CaptureFailure(captureError.captureError.name))
        }
    }

    override fun onSuccess(data: BioSdkCaptureSuccess) {
        viewLifecycleOwner.lifecycleScope.launch {
            unlockListener?.onFaceUnlockSuccess()
        }
    }

    override fun onFaceIn() {
        log.info { "Face detected" }
        // The first face detection swaps the head hint for the live scene and fades out the
        // loader.
        binding.whiteHeadIcon.isGone = true
        loader(false)
    }

    private fun loader(isVisible: Boolean) {
        // For example, loader(true) animates both progress views to alpha 1 over 700 ms, and
        // loader(false) fades them to 0.
        val alpha = if (isVisible) 1F else 0F
        val viewAction = alphaAnimation(alpha)
        viewAction(binding.progressBar)
        viewAction(binding.progressBarBackground)
    }

    private fun prepareVerify() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The previous coordinator is destroyed before a new one is built, so a resume after a
            // pause does not leave two coordinators on the same scene view.
            coordinator?.destroy()
            coordinator = buildVerifyCoordinator()
        }
    }

    private suspend fun buildVerifyCoordinator(): BioSdkVerifyCoordinator? {
        // fold yields a coordinator or null. On a configuration failure the listener gets the
        // message, or an empty string if there is none, and the fragment closes. Capture starts
        // only for a non-null coordinator.
        return faceCaptureConfigurationProvider.getConfiguration(FaceCaptureProcess.Unlock).fold(
            onSuccess = {
                BioSdkVerifyCoordinator(
                    coroutineScope = viewLifecycleOwner.lifecycleScope,
                    license = license,
                    faceStorage = faceStorage,
                    sceneView = binding.sceneView,
                    livenessSettings = it.livenessSettings,
                    captureListener = this,
                    eventsListener = this
                )
            },
            onFailure = { failure ->
                unlockListener?.onFaceUnlockFailure(FaceUnlockFailureReason.CaptureFailure(failure.message.orEmpty()))
                closeFragment()
                null
            }
        )?.also { startCapture(it) }
    }

    private fun startCapture(bioSdkCoordinator: BioSdkVerifyCoordinator): Job {
        // setup must finish before start. The preview listener is notified and the loader hidden
        // only after start returns.
        return viewLifecycleOwner.lifecycleScope.launch {
            log.info { "Setup and node start" }
            bioSdkCoordinator.setup()
            bioSdkCoordinator.start()
            previewListener?.onInitialized()
            loader(false)
        }
    }

    private fun alphaAnimation(alpha: Float): (View) -> Unit = {
        it.animate()
            .alpha(alpha)
            .setDuration(LOADER_DURATION)
            .start()
    }

    /**
     * Any exception from getting the activity, the gate check or the pop is caught and logged, and
     * returned as a failed Result.
     */
    private fun closeFragment(): Result<Unit> {
        return kotlin.runCatching {
            val supportFragmentManager = requireActivity().supportFragmentManager
            ActivityGate.check()
            supportFragmentManager.popBackStack()
        }.onFailure {
            log.e("Unable to close fragment", it)
        }
    }

    private companion object {
        /**
         * Fade duration in milliseconds for the loader views.
         */
        const val LOADER_DURATION = 700L
    }
}
