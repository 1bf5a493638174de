package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.core.tools.JpegImage
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureFeedbackSubmitter
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontScanner
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontStopCollector
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentScanOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentResult
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.ShowTimeExtensionDialogAction
import com.dramevik.mobileid.sdk.integrations.smartsdk.document.DocumentCaptureFeedback
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityReaderProvider

import codec.CharCursor
import app.codec.CharTransform
import codec.SecondarySeedProvider
import codec.SeedProvider
import app.codec.StringDecoder

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class CaptureIdFrontActivity : AppCompatActivity(), AnalyticsInfo, KoinComponent {

    private val screenName = "Enrollment: Capture front of ID"
    private val cameraPermission: CameraPermission by lazy { CameraPermission(this) }
    internal var binding: CaptureIdFrontBinding? = null
    val viewModel by viewModel<CaptureIdFrontViewModel>()
    override fun getKoin(): Koin = DependenciesStore.koin

    override val name: String get() = screenName

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AccessibilityFontScalingProvider.getDecoratedContext(newBase))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView<CaptureIdFrontBinding>(this, R.layout.activity_capture_id_front)
            .apply {
                lifecycleOwner = this@CaptureIdFrontActivity
            }
        supportActionBar?.hide()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() {} })
        requireNotNull(binding).scanOverlay.setContent {
            val state = viewModel.uiState.collectAsState().value
            // The context getter is looked up by an encoded name on the activity's class
            val classSeed = SeedProvider.seed()
            val activityClass = Class.forName(
                StringDecoder.decode("", (((-30954).inv() and classSeed) or (classSeed.inv() and 0x78e9.inv())).toShort())
            )
            val offset = (SecondarySeedProvider.seed() xor 0xffffbf6b.toInt()).toShort()
            val shift = (SecondarySeedProvider.seed() xor 0xffffef5a.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                codes[index] = transform.encode(decoded - (offset + index) - shift)
                index++
            }
            val method = activityClass.getMethod(String(codes, 0, index))
            val context = try {
                method.isAccessible = true
                method.invoke(this@CaptureIdFrontActivity)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Context
            val reader = AccessibilityReaderProvider.create(context).getReader()
            DocumentScanOverlay(state, reader)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireNotNull(binding).morphoSurfaceView.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewModel.scanDocumentCoordinator.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        ) { granted ->
            if (granted) {
                this.recreate()
            } else {
                AndroidNavigator(this).navigate(DocumentCaptureTutorialActivity::class.java)
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            scanDocumentCoordinator.observeTracking(this.timeoutWatcher)
            setReady(false)
            processing = intent.getBooleanExtra("skip_back_scan_mode_intent_arg", false)

            if (intent.hasExtra("image")) {
                intent.getByteArrayExtra("image")
                    ?.let {
                        JpegImage(it).also { image ->
                            viewModelScope.launch(Dispatchers.IO) {
                                CaptureFeedbackSubmitter(viewModel, image.data, DocumentCaptureFeedback.DEFAULT).submit()
                            }
                        }
                    }
            } else if (intent.getBooleanExtra("flip_document_mode_intent_arg", false)) {
                stateFlow.update { EnrollmentResult.Empty.instance }
            } else {
                setReady(false)
            }
        }
        if (cameraPermission.hasPermission) {
            if (cameraPermission.hasPermission) lifecycleScope.launch { CaptureIdFrontScanner(this@CaptureIdFrontActivity).scan() }
        }
        else cameraPermission.requestPermission()

        viewModel.busyState.flowWithLifecycle(lifecycle).onEach { CaptureIdFrontStopCollector(this@CaptureIdFrontActivity).onEnabledChanged(it) }.launchIn(lifecycleScope)
        viewModel.events.flowWithLifecycle(lifecycle).onEach { ShowTimeExtensionDialogAction(this@CaptureIdFrontActivity).show() }.launchIn(lifecycleScope)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    internal val navigator: Lazy<EnrollmentNavigator> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get { parametersOf(this) } }
}
