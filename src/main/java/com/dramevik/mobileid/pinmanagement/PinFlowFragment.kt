package com.dramevik.mobileid.pinmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.pinface.ErrorButtonAction
import com.dramevik.mid.unlock.pinface.PinFaceErrorActivity
import com.dramevik.mid.unlock.pinface.errortypes.PinFaceExceptionErrorType
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinFlowStatus
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.pinmanagement.pinsuccess.PinFlowSuccessActivity
import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollActivity
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import com.dramevik.mobileid.ui.main.navigationhub.NavigationHubActivity
import com.dramevik.mobileid.ui.pinupdate.UpdatePinFlowContainerFragmentDirections
import com.dramevik.mobileid.ui.view.compose.PinManagementView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.CreatePinFragmentBinding
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import codec.MaskSource
import codec.NameDecoder
import codec.OffsetSource
import codec.SeedSource
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TextDecoder
import codec.XorSource
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class PinFlowFragment :
    Fragment(),
    AppAnalyticsInfo,
    PinFlowListener {

    private var _binding: CreatePinFragmentBinding? = null
    private val binding: CreatePinFragmentBinding get() = _binding!!

    private val pinManager: MidSdkPinManager by inject()
    private val pinFlowViewModel: PinFlowViewModel by viewModel()

    private val navigateArguments: Map<String, Boolean> by lazy { navigateArgumentsDefaults() }

    private val connectionSnackbarController: NoConnectionSnackbarController by inject()

    private val pinRange: PinRange by lazy {
        pinViewController.run {
            (pinMinLength()..pinMaxLength()).toPinRange()
        }
    }

    private lateinit var pinViewController: PinViewController
    private lateinit var keyboardFragmentController: KeyboardFragmentController

    override val name: String = "PIN Fragment"

    private val log: Logger by LoggerFactory("PinFlowFragment")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            closeFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CreatePinFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@PinFlowFragment
            viewModel = pinFlowViewModel

            // Setup compose steps content
            setupContent(createPinComposeViewContent)

            // Setup action bar toolbar layout
            setupActionBar(pinFlowViewToolbar!!.root)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            setupPinViewController()
            if (shouldAddPinKeyboard().not()) {
                closeFlow()
            } else {
                addKeyboardFragment()
                setupNavigation()
                handleOnBackPressed()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        this.keyboardFragmentController = keyboardFragmentController
        this.keyboardFragmentController.keyboardController.proceedButtonController.hide()
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        log.d("onPinStepChanged: $pinManagementStepName")
        pinFlowViewModel.onStepChanged(pinManagementStepName, pinRange)
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        log.d("onPinValueChanged: $pinDigitsCount")
        pinFlowViewModel.onPinValueChanged(pinDigitsCount, pinRange)
    }

    override fun onSuccess() {
        pinFlowViewModel.onSuccess()
    }

    override suspend fun onFailure(exception: PinException) {
        log.e("Pin operation failure: ${exception.message}", exception)
        pinFlowViewModel.onError(pinViewController.status(), exception, pinRange)
    }

    override fun onCancel() {
        closeFlow()
    }

    private fun setupContent(composeView: ComposeView) {
        composeView.setContent {
            PinManagementView(
                pinFlowViewModel.stepState,
                connectionSnackbarController,
                pinFlowViewModel.isOnline,
                { onProceedButton() }
            )
        }
    }

    private fun setupNavigation() {
        pinFlowViewModel.navigateNext.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is PinFlowNextNavigation.Success -> {
                    navigateToSuccess()
                }

                is PinFlowNextNavigation.Biometrics -> {
                    startBiometricEnroll()
                }

                is PinFlowNextNavigation.NavigationHub -> {
                    startNavigationHub()
                }

                is PinFlowNextNavigation.NextStep -> {
                    onProceedButton()
                }

                is PinFlowNextNavigation.Finish -> {
                    startPinSuccess()
                }

                is PinFlowNextNavigation.Redirect -> startErrorActivity.launch(
                    PinFaceErrorActivity.createIntent(
                        requireActivity(),
                        PinFaceExceptionErrorType.Error(event.errorType)
                    )
                )

                is PinFlowNextNavigation.RedirectWithLockout -> startErrorActivity.launch(
                    PinFaceErrorActivity.createIntent(
                        requireActivity(),
                        PinFaceExceptionErrorType.ErrorWithLockout(event.errorType, event.lockoutTime))
                )

                is PinFlowNextNavigation.Resume -> {
                    resume()
                }
            }
        })
    }

    private fun handleOnBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    pinFlowViewModel.stepState.value.let { state ->
                        if (state.homeButtonAvailable) getHomeButtonAction(state.homeButtonAction).invoke()
                    }
                }
            }
        )
    }

    private fun setupActionBar(view: View) {
        pinFlowViewModel.stepState
            .onEach { state ->
                // The toolbar's home action follows the current step
                view.setOnClickListener {
                    if (state.homeButtonAvailable) getHomeButtonAction(state.homeButtonAction).invoke()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getHomeButtonAction(homeButtonAction: HomeButtonAction): () -> Unit =
        when (homeButtonAction) {
            HomeButtonAction.CLOSE -> this@PinFlowFragment::closeFlow
            HomeButtonAction.BACK -> this@PinFlowFragment::resume
        }

    private fun resume() {
        viewLifecycleOwner.lifecycleScope.launch {
            pinViewController.resume(keyboardFragmentController.flowController)
        }
    }

    private suspend fun setupPinViewController() {
        pinViewController = getPinViewController()
    }

    private suspend fun shouldAddPinKeyboard(): Boolean {
        return when (pinViewController.status()) {
            is PinFlowStatus.Locked -> false
            else -> true
        }
    }

    private suspend fun addKeyboardFragment() {
        ActivityGate.allow()
        childFragmentManager.beginTransaction().run {
            add(R.id.createPinKeyboardFragmentContainer, pinViewController.createKeyboardFragment()!!)
            commit()
        }
    }

    // The flow type argument selects which pin manager method creates the controller; both are called reflectively.
    @Suppress("DEPRECATION")
    private suspend fun getPinViewController(): PinViewController =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val flowType: Any? = arguments?.let { args ->
                val keySeed = SeedSource.value()
                val keyMask = (keySeed xor 0x14f5).toShort()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyLength = 0
                while (keyCursor.hasNext()) {
                    val c = keyCursor.next()
                    val transform = CharTransform.of(c)
                    keyCodes[keyLength] = transform.fromCode(transform.toCode(c) - (keyMask + keyLength))
                    keyLength++
                }
                args.get(String(keyCodes, 0, keyLength))
            }

            val firstMask = (SeedSource.value() xor 0x3532).toShort()
            val firstCodes = IntArray("".length)
            val firstCursor = CharCursor("")
            var firstLength = 0
            while (firstCursor.hasNext()) {
                val c = firstCursor.next()
                val transform = CharTransform.of(c)
                firstCodes[firstLength] =
                    transform.fromCode(firstMask + firstMask + firstMask + firstLength + transform.toCode(c))
                firstLength++
            }

            if (flowType == String(firstCodes, 0, firstLength)) {
                val manager = pinManager
                val managerClass = Class.forName(
                    StringDecoder.decode("", (MaskSource.value() xor 0x4554).toShort())
                )
                val paramSeed = MaskSource.value()
                val parameterTypes = arrayOf<Class<*>>(
                    Class.forName(StringDecoder.decodeMasked("", (paramSeed xor 0x537d).toShort()))
                )
                val callArgs = arrayOf<Any?>(continuation)
                val nameMask = (ShiftSource.value() xor -19445).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val c = nameCursor.next()
                    val transform = CharTransform.of(c)
                    val key = StringDecoder.KEYS[nameLength % StringDecoder.KEYS.size]
                    val shift = nameMask + nameMask + nameLength
                    nameCodes[nameLength] = transform.fromCode((key.toInt() xor shift) + transform.toCode(c))
                    nameLength++
                }
                val method = managerClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                try {
                    method.isAccessible = true
                    return@suspendCoroutineUninterceptedOrReturn method.invoke(manager, *callArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            }

            val firstSeed = OffsetSource.value()
            val secondSeed = OffsetSource.value()
            if (flowType != TextDecoder.decodePair(
                    "",
                    (firstSeed xor 0x3a70).toShort(),
                    (secondSeed xor 0x54f5).toShort()
                )
            ) {
                throw PinException(TextDecoder.decode("", (OffsetSource.value() xor 0x389).toShort()))
            }

            val manager = pinManager
            val classMask = (SeedSource.value() xor 0x2c81).toShort()
            val classStep = (SeedSource.value() xor 0x463a).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val c = classCursor.next()
                val transform = CharTransform.of(c)
                val key = StringDecoder.KEYS[classLength % StringDecoder.KEYS.size]
                val offset = classLength * classStep + classMask
                classCodes[classLength] = transform.fromCode(transform.toCode(c) - (offset xor key.toInt()))
                classLength++
            }
            val managerClass = Class.forName(String(classCodes, 0, classLength))
            val paramSeed = SeedSource.value()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    NameDecoder.decode(
                        "",
                        (paramSeed xor 0x1d53).toShort(),
                        (SeedSource.value() xor 0x72b3).toShort()
                    )
                )
            )
            val callArgs = arrayOf<Any?>(continuation)
            val nameStart = (XorSource.value() xor 0x7f15).toShort()
            val nameOffset = (XorSource.value() xor 0x2502).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameLength = 0
            while (nameCursor.hasNext()) {
                val c = nameCursor.next()
                val transform = CharTransform.of(c)
                nameCodes[nameLength] =
                    transform.fromCode(nameStart + nameLength + transform.toCode(c) + nameOffset)
                nameLength++
            }
            val method = managerClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(manager, *callArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    fun onProceedButton(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            pinViewController.next(keyboardFragmentController.flowController)
        }

    // The boolean flags the hosting activity was started with are handed on to the next screen.
    private fun navigateArgumentsDefaults(): Map<String, Boolean> =
        requireActivity().intent.extras?.let { extras ->
            extras.keySet().mapNotNull { key -> (extras.get(key) as? Boolean)?.let { key to it } }.toMap()
        }.orEmpty()

    private fun navigateToSuccess() {
        navigate(
            NavigationCommand.ToFlow(
                PinFlowSuccessActivity::class.java,
                true,
                navigateArguments
            )
        )
    }

    private fun startBiometricEnroll() {
        navigate(
            NavigationCommand.ToFlow(
                BiometricEnrollActivity::class.java,
                true,
                navigateArguments
            )
        )
    }

    private fun startNavigationHub() {
        navigate(
            NavigationCommand.ToFlow(
                NavigationHubActivity::class.java,
                true,
                mapOf("continueNavigationFlow" to true)
            )
        )
    }

    private fun startPinSuccess() {
        navigate(
            NavigationCommand.To(
                UpdatePinFlowContainerFragmentDirections.toPinUpdateSuccessFragment()
            )
        )
    }

    private fun closeFlow() {
        navigate(NavigationCommand.FinishFlow)
    }

    private val startErrorActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (ErrorButtonAction.fromCode(it.resultCode)) {
                ErrorButtonAction.CANCELLED,
                -> {
                    closeFlow()
                }

                ErrorButtonAction.LOCKOUT_FINISHED,
                -> {
                    pinFlowViewModel.onBackFromError()
                }

                ErrorButtonAction.REENROLL,
                ErrorButtonAction.FACE_TRY_AGAIN,
                -> {
                    navigate(
                        NavigationCommand.ToAction("com.dramevik.mobileid.START_REENROLL_ACTIVITY")
                    )
                }

                ErrorButtonAction.PIN_TRY_AGAIN,
                -> {
                    pinFlowViewModel.onBackFromError()
                }

                else -> {}
            }
        }

    companion object {
        const val FLOW_TYPE = "FLOW_TYPE"
        const val FLOW_TYPE_CREATE_PIN = "flow_type_create_pin"
        const val FLOW_TYPE_UPDATE_PIN = "flow_type_update_pin"

        fun createPin() = pinFlow(FLOW_TYPE_CREATE_PIN)
        fun updatePin() = pinFlow(FLOW_TYPE_UPDATE_PIN)

        private fun pinFlow(type: String): PinFlowFragment {
            return PinFlowFragment().apply {
                arguments = Bundle().apply {
                    putString(FLOW_TYPE, type)
                }
            }
        }
    }
}
