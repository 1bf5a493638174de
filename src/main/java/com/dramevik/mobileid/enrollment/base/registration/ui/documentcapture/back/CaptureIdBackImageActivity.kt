package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameSeed
import codec.MethodNameSeed
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.tutorial.DocumentCaptureTutorialActivity
import com.dramevik.mobileid.sdk.analytics.AnalyticsInfo
import com.dramevik.mobileid.sdk.core.system.AccessibilityFontScalingProvider
import com.dramevik.mobileid.sdk.core.system.AndroidNavigator
import com.dramevik.mobileid.sdk.core.system.permission.CameraPermission
import com.dramevik.mobileid.sdk.di.DependenciesStore
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentCaptureViewModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentScanOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentFailureAction
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentResult
import com.dramevik.mobileid.sdk.features.enrollment.base.NavigateToRegistrationLambda
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.StartDocumentCaptureJob
import com.dramevik.mobileid.sdk.features.enrollment.ui.accessibility.TimeExtensionAccessibilityDialog
import com.dramevik.mobileid.sdk.integrations.smartsdk.face.listeners.AccessibilityReaderProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import java.lang.reflect.InvocationTargetException

internal class CaptureIdBackImageActivity : AppCompatActivity(), AnalyticsInfo, KoinComponent {

    override val name: String = "Enrollment: Capture back of ID image"

    internal val navigator: EnrollmentNavigator by lazy {
        getKoin().get(
            parameters = { parametersOf(this) }
        )
    }

    val viewModel: DocumentCaptureViewModel by viewModel { parametersOf(this) }

    private var binding: CaptureIdBackImageBinding? = null

    override fun getKoin(): Koin = DependenciesStore.koin

    override fun attachBaseContext(newBase: Context) {
        val context = AccessibilityFontScalingProvider.getDecoratedContext(newBase)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<CaptureIdBackImageBinding>(
            this,
            R.layout.activity_capture_id_back_image
        ).also {
            it.lifecycleOwner = this
            // creates the view model before the binding is set up
            viewModel
            it.bindSurface()
        }
        supportActionBar?.hide()

        cameraPermission = CameraPermission(this)

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // disable back navigation on this screen
            }
        })
        requireNotNull(binding).scanOverlay.setContent {
            val state = viewModel.overlayState.collectAsState()

            // the reader's context comes from a method that is looked up by name at runtime
            val classNameSeed = ClassNameSeed.seed()
            val classShift = (((-21352).inv() and classNameSeed) or (classNameSeed.inv() and 0x5367.inv())).toShort()
            val classOffset = (ClassNameSeed.seed() xor 0xffff9d6a.toInt()).toShort()
            val classNameCodes = IntArray("".length)
            val classNameCursor = CharCursor("")
            var classNameLength = 0
            while (classNameCursor.hasNext()) {
                val code = classNameCursor.next()
                val transform = CharTransform.of(code)
                classNameCodes[classNameLength] =
                    transform.encode(transform.decode(code) - (classShift + classNameLength) + classOffset)
                classNameLength++
            }
            val contextOwnerClass = Class.forName(String(classNameCodes, 0, classNameLength))

            val methodNameSeed = MethodNameSeed.seed()
            val methodShift = (((-1226).inv() and methodNameSeed) or (methodNameSeed.inv() and 0x4c9.inv())).toShort()
            val methodOffsetSeed = MethodNameSeed.seed()
            val methodOffset = (((-18639).inv() and methodOffsetSeed) or (methodOffsetSeed.inv() and 0x48ce.inv())).toShort()
            val methodNameCodes = IntArray("".length)
            val methodNameCursor = CharCursor("")
            var methodNameLength = 0
            while (methodNameCursor.hasNext()) {
                val code = methodNameCursor.next()
                val transform = CharTransform.of(code)
                methodNameCodes[methodNameLength] =
                    transform.encode(transform.decode(code) + (methodShift + methodNameLength) + methodOffset)
                methodNameLength++
            }
            val contextAccessor = contextOwnerClass.getMethod(String(methodNameCodes, 0, methodNameLength))

            val context = try {
                contextAccessor.isAccessible = true
                contextAccessor.invoke(this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as Context

            DocumentScanOverlay(
                state.value,
                AccessibilityReaderProvider.create(context).getReader()
            )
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
        viewModel.scanDocumentCoordinator.pause()
    }

    private lateinit var cameraPermission: CameraPermission

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraPermission.onRequestPermissionsResult(
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults
        ) {
            if (it) {
                // the result comes before onResume, which starts the scan itself
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) lifecycleScope.launch { scanBackDocumentJob() }
            } else {
                AndroidNavigator(this).navigate(DocumentCaptureTutorialActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            initialize(intent = intent)
        }

        // start capturing when the camera may be used, otherwise ask for it
        if (cameraPermission.hasPermission) {
            lifecycleScope.launch(block = StartDocumentCaptureJob(this))
        } else {
            cameraPermission.requestPermission()
        }

        viewModel
            .destroyRequests
            .flowWithLifecycle(lifecycle)
            .onEach { isReleaseRequested ->
                when (isReleaseRequested) {
                    true -> requireNotNull(binding).morphoSurfaceView.onDestroy()
                    else -> Unit // Do nothing
                }
            }.launchIn(lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        viewModel
            .timeExtensionFlow
            .flowWithLifecycle(lifecycle)
            .onEach {
                TimeExtensionAccessibilityDialog(
                    this,
                    NavigateToRegistrationLambda(this),
                    EnrollmentFailureAction(this)
                ).show()
            }
            .launchIn(lifecycleScope)
    }
}
