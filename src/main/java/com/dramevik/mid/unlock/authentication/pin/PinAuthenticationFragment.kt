package com.dramevik.mid.unlock.authentication.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinAuthenticationViewModel
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.compose.PinContent
import com.dramevik.mobileid.unlock.R
import com.dramevik.mid.unlock.databinding.FragmentPinAuthenticationBinding
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import codec.ClassNameDecoder2
import codec.CodePointMapper
import codec.CodePointReader
import codec.MethodNameDecoder2
import codec.ActivityLaunchHelper
import codec.SeedProviderDq
import codec.SeedProviderQd
import codec.SeedProviderWG

class PinAuthenticationFragment :
    Fragment(),
    AppAnalyticsInfo,
    PinFlowListener {
    private val viewModel: PinAuthenticationViewModel by viewModel()
    private val pinManager: MidSdkPinManager by inject()
    private val log by LoggerFactory()

    override val name = "PIN Authentication Fragment"

    private var _binding: FragmentPinAuthenticationBinding? = null
    private val binding: FragmentPinAuthenticationBinding get() = _binding!!

    private lateinit var pinViewController: PinViewController
    private var pinAuthenticationListener: PinAuthenticationListener? = null

    private lateinit var keyboardFragmentController: KeyboardFragmentController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            closeFlow()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPinAuthenticationBinding.inflate(inflater, container, false)
        binding.pinAuthenticationFragmentContainer.setContent {
            val state by viewModel.state.collectAsState()
            PinContent(
                header = stringResource(
                    id = R.string.mid_wl_pin_authentication_message,
                    state.hintDigitsCount,
                ),
                hintDigitsCount = state.hintDigitsCount,
                digitsCount = state.digitsCount,
            )
        }

        if (savedInstanceState == null) addKeyboardFragment()

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pinAuthenticationListener =
            requireActivity() as? PinAuthenticationListener
                ?: throw IllegalStateException("The parent activity does NOT implement PinAuthenticationListener")
    }

    override fun onDetach() {
        super.onDetach()
        pinAuthenticationListener = null
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        log.d("PinFlowListener.onPinFlowStarted")
        this.keyboardFragmentController = keyboardFragmentController
        this.keyboardFragmentController.run {
            keyboardController.proceedButtonController.hide()
        }
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        log.d("PinFlowListener.onPinStepChanged")
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowListener.onPinValueChanged: $pinDigitsCount")
            viewModel.onPinValueChanged(
                pinDigitsCount = pinDigitsCount,
                proceed =
                    {
                        keyboardFragmentController.run {
                            keyboardController.digitsController.disable()
                            proceedPinFlow()
                        }
                    },
            )
        }
    }

    override fun onSuccess() {
        log.d("PinFlowListener.onSuccess")
        pinAuthenticationListener?.onPinAuthenticationSuccess()
    }

    override fun onCancel() {
        log.d("PinFlowListener.onCancel")
        closeFlow()
    }

    override suspend fun onFailure(exception: PinException) {
        log.e("onFailure: ${exception.cause}", exception)
        val errorType = viewModel.onError(pinViewController.status())
        pinAuthenticationListener?.onPinAuthenticationFailure(errorType)
    }

    private fun addKeyboardFragment(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            pinViewController = getPinViewController()
            ActivityLaunchHelper.prepare()
            val transaction = childFragmentManager.beginTransaction()
            try {
                val keyboardFragment = pinViewController.createKeyboardFragment()
                transaction.add(R.id.pinAuthenticationFragmentKeyboardContainer, keyboardFragment!!)
            } catch (exception: PinException) {
                onFailure(exception)
            }
            transaction.commit()
        }

    // Invokes a suspend member of the PIN manager through reflection, handing over this coroutine's continuation.
    private suspend fun getPinViewController(): PinViewController =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val manager = pinManager
            val classSeed = SeedProviderDq.seed()
            val managerClass = Class.forName(
                ClassNameDecoder2.decode(
                    "",
                    ((-16163).inv() and classSeed or (classSeed.inv() and 0x3f22.inv())).toShort(),
                ),
            )
            val parameterSeed1 = SeedProviderWG.seed()
            val parameterSeed2 = SeedProviderWG.seed()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    MethodNameDecoder2.decode(
                        "",
                        ((-7765).inv() and parameterSeed1 or (parameterSeed1.inv() and 0x1e54.inv())).toShort(),
                        ((parameterSeed2 or 0xfffff7d9.toInt()) and (parameterSeed2.inv() or (-2087).inv())).toShort(),
                    ),
                ),
            )
            val arguments = arrayOf<Any?>(continuation)
            val nameSeed = SeedProviderQd.seed()
            val nameKey = ((nameSeed or 0xcb6) and (nameSeed.inv() or 3254.inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CodePointMapper.of(codePoint)
                var offset = mapper.toOffset(codePoint)
                // Bitwise addition of key, index and offset
                var sum = nameKey.toInt()
                var carry = nameKey.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                var indexCarry = index
                while (indexCarry != 0) {
                    val partial = sum xor indexCarry
                    indexCarry = (sum and indexCarry) shl 1
                    sum = partial
                }
                while (offset != 0) {
                    val partial = sum xor offset
                    offset = (sum and offset) shl 1
                    sum = partial
                }
                codePoints[index] = mapper.fromOffset(sum)
                index = (index and 1) + (index or 1)
            }
            val method = managerClass.getMethod(String(codePoints, 0, index), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(manager, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    private fun proceedPinFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowController.next: proceedPinFlow")
            keyboardFragmentController.flowController.proceedPinFlow()
        }
    }

    private fun closeFlow() =
        runCatching {
            log.d("Closing fragment")
            navigate(NavigationCommand.FinishFlow)
        }.onFailure {
            log.e("Unable to close flow", it)
        }
}
