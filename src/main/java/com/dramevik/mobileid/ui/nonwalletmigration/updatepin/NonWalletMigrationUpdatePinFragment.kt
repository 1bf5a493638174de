package com.dramevik.mobileid.ui.nonwalletmigration.updatepin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.RandomSource
import app.codec.SeedProviderQ
import app.codec.SeedProviderYK
import app.codec.StringDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.pinmanagement.toPinRange
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import com.dramevik.mobileid.ui.main.mainactivity.updateActionBarTitle
import com.dramevik.mobileid.ui.view.compose.PinManagementView
import com.dortavan.eid.R
import com.dortavan.eid.databinding.FragmentNonWalletMigrationUpdatePinBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.lang.reflect.InvocationTargetException
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NonWalletMigrationUpdatePinFragment : Fragment(), AppAnalyticsInfo, PinFlowListener {

    private val pinManager: MidSdkPinManager by inject()

    private val viewModel: NonWalletMigrationUpdatePinViewModel by viewModel()
    private val noConnectionSnackbarController: NoConnectionSnackbarController by inject()
    private val pinRange by lazy { (pinViewController.pinMinLength()..pinViewController.pinMaxLength()).toPinRange() }

    override val name: String = "Non Wallet Migration Update PIN Fragment"

    private lateinit var pinViewController: PinViewController
    private lateinit var keyboardFragmentController: KeyboardFragmentController

    private var _binding: FragmentNonWalletMigrationUpdatePinBinding? = null
    private val binding get() = _binding!!

    private val log: Logger by LoggerFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            closeFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNonWalletMigrationUpdatePinBinding.inflate(inflater, container, false)

        setupContent(binding.nonWalletMigrationUpdatePinFragmentContainer)

        savedInstanceState ?: addKeyboardFragment()
        setupNavigation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        log.d("PinFlowListener.onPinFlowStarted")
        this.keyboardFragmentController = keyboardFragmentController
        keyboardFragmentController.keyboardController.proceedButtonController.hide()
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        log.d("PinFlowListener.onPinStepChanged: $pinManagementStepName")
        viewModel.onStepChanged(pinManagementStepName, pinRange)
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowListener.onPinValueChanged: $pinDigitsCount")
            viewModel.onPinValueChanged(pinDigitsCount, pinRange)
        }
    }

    override fun onSuccess() {
        log.d("PinFlowListener.onSuccess")
        viewModel.onSuccess()
    }

    override fun onCancel() {
        log.d("PinFlowListener.onCancel")
        closeFlow()
    }

    override suspend fun onFailure(exception: PinException) {
        log.e("onFailure: ${exception.cause}", exception)
        viewModel.onFailure(exception, pinRange)
    }

    private fun setupContent(composeView: ComposeView) {
        composeView.setContent {
            PinManagementView(
                viewModel.stepState,
                noConnectionSnackbarController,
                viewModel.isOnline
            ) { onProceedButton() }
        }
    }

    private fun setupNavigation() {
        viewModel.navigateNext.observe(viewLifecycleOwner, EventObserver { nextNavigation ->
            when (nextNavigation) {
                NonWalletMigrationUpdatePinNextNavigation.RESUME -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        pinViewController.resume(keyboardFragmentController.flowController)
                    }
                }
                NonWalletMigrationUpdatePinNextNavigation.NEXT_STEP -> {
                    onProceedButton()
                }
                NonWalletMigrationUpdatePinNextNavigation.CONTINUE -> {
                    continueNavigation()
                }
                else -> Unit
            }
        })
    }

    private fun setupActionBar() {
        viewModel.stepState.onEach { state ->
            (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(state.title)

            (requireActivity() as AppCompatActivity).updateActionBarTitle(requireView(), state.title)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun addKeyboardFragment() = viewLifecycleOwner.lifecycleScope.launch {
        pinViewController = getPinViewController()
        ActivityGate.check()
        childFragmentManager.beginTransaction().apply {
            try {
                add(
                    R.id.nonWalletMigrationUpdatePinFragmentKeyboardContainer,
                    pinViewController.createKeyboardFragment()!!
                )
            } catch (exception: PinException) {
                onFailure(exception)
            }
        }.commit()
    }

    // Looks up the controller factory on the PIN manager reflectively and invokes it with this coroutine's continuation.
    private suspend fun getPinViewController(): PinViewController =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val manager = pinManager

            val ownerSeed = SeedProviderYK.value()
            val ownerShift = (((-6419).inv() and ownerSeed) or (ownerSeed.inv() and 0x1912.inv())).toShort()
            val ownerCodes = IntArray("".length)
            val ownerCursor = CharCursor("")
            var ownerLength = 0
            while (ownerCursor.hasNext()) {
                val code = ownerCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                val key = StringDecoder.keys[ownerLength % StringDecoder.keys.size].toInt()
                var sum = ownerShift.toInt()
                var carry = ownerShift.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                val offset = (sum and ownerLength) + (sum or ownerLength)
                ownerCodes[ownerLength] = transform.encode(((key or offset) and (key.inv() or offset.inv())) + decoded)
                ownerLength++
            }
            val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))

            val parameterTypes = arrayOfNulls<Class<*>>(1)
            val parameterBase = (SeedProviderQ.value() xor 0x7b6b).toShort().toInt()
            val parameterSeed = SeedProviderQ.value()
            val parameterStep = ((26015.inv() and parameterSeed) or (parameterSeed.inv() and 0x659f)).toShort().toInt()
            val parameterCodes = IntArray("".length)
            val parameterCursor = CharCursor("")
            var parameterLength = 0
            while (parameterCursor.hasNext()) {
                val code = parameterCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                val offset = parameterLength * parameterStep
                parameterCodes[parameterLength] =
                    transform.encode(decoded - ((parameterBase.inv() and offset) or (offset.inv() and parameterBase)))
                parameterLength++
            }
            parameterTypes[0] = Class.forName(String(parameterCodes, 0, parameterLength))
            val arguments = arrayOf<Any?>(continuation)

            val methodBase = (RandomSource.value() xor 0x4ee6).toShort().toInt()
            val methodSeed = RandomSource.value()
            val methodStep = ((10375.inv() and methodSeed) or (methodSeed.inv() and 0x2887)).toShort().toInt()
            val methodCodes = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val code = methodCursor.next()
                val transform = CharTransform.of(code)
                val decoded = transform.decode(code)
                val key = StringDecoder.keys[methodLength % StringDecoder.keys.size].toInt()
                var sum = methodLength * methodStep
                var carry = methodBase
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                methodCodes[methodLength] = transform.encode(decoded - (key xor sum))
                methodLength = (methodLength and 1) + (methodLength or 1)
            }
            val method = ownerClass.getMethod(String(methodCodes, 0, methodLength), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(manager, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    fun onProceedButton() = viewLifecycleOwner.lifecycleScope.launch {
        pinViewController.next(keyboardFragmentController.flowController)
    }

    private fun continueNavigation() =
        navigate(NavigationCommand.To(NonWalletMigrationUpdatePinFragmentDirections.toCleanup()))

    private fun closeFlow() = runCatching {
        log.d("Closing fragment")
        navigate(NavigationCommand.FinishFlow)
    }.onFailure { log.e("Unable to close flow", it) }
}
