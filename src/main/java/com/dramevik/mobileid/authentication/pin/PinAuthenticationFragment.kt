package com.dramevik.mobileid.authentication.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.SeedProvider
import app.codec.SeedRandom
import codec.SeedSource
import app.codec.TextUtil
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.databinding.FragmentPinAuthenticationBinding
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.compose.PinContent
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class PinAuthenticationFragment : Fragment(), AppAnalyticsInfo, PinFlowListener {

    override val name: String = "PIN Authentication Fragment"

    private var _binding: FragmentPinAuthenticationBinding? = null
    private val binding: FragmentPinAuthenticationBinding
        get() = _binding!!

    private val viewModel: PinAuthenticationViewModel by viewModel()
    private val pinManager: MidSdkPinManager by inject()

    lateinit var pinViewController: PinViewController
        private set

    lateinit var keyboardFragmentController: KeyboardFragmentController
        private set

    private val log by LoggerFactory()

    var pinAuthenticationListener: PinAuthenticationListener? = null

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
                    state.hintDigitsCount
                ),
                hintDigitsCount = state.hintDigitsCount,
                digitsCount = state.digitsCount,
            )
        }
        if (savedInstanceState == null) {
            addKeyboardFragment()
        }
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pinAuthenticationListener = requireActivity() as? PinAuthenticationListener
            ?: throw IllegalStateException("The parent activity does NOT implement PinAuthenticationListener")
    }

    override fun onDetach() {
        super.onDetach()
        pinAuthenticationListener = null
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        log.d("PinFlowListener.onPinFlowStarted")
        this.keyboardFragmentController = keyboardFragmentController
        keyboardFragmentController.keyboardController.proceedButtonController.hide()
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        log.d("PinFlowListener.onPinStepChanged")
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowListener.onPinValueChanged: $pinDigitsCount")
            viewModel.onPinValueChanged(pinDigitsCount, this@PinAuthenticationFragment::proceedPinFlow)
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

    private fun addKeyboardFragment() = viewLifecycleOwner.lifecycleScope.launch {
        pinViewController = getPinViewController()

        val childFragmentManager = childFragmentManager
        ActivityGate.check()
        childFragmentManager.commit {
            try {
                pinViewController.createKeyboardFragment()!!.also { keyboardFragment ->
                    add(R.id.pinAuthenticationFragmentKeyboardContainer, keyboardFragment)
                }
            } catch (pinException: PinException) {
                onFailure(pinException)
            }
        }
    }

    // Obtains the PIN view controller from the SDK manager through a reflective call
    // that receives this coroutine's continuation directly.
    private suspend fun getPinViewController(): PinViewController =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val manager = pinManager
            val firstSeed = SeedSource.seed()
            val secondSeed = SeedSource.seed()
            val managerClass = Class.forName(
                ClassNameDecoder.decode("", (firstSeed xor -27439).toShort(), (secondSeed xor -24414).toShort())
            )

            val shift = (SeedRandom.seed() xor 0x2fc7).toShort().toInt()
            val offset = (SeedRandom.seed() xor 0x1ba4).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.of(code)
                codes[length] = transform.encode(transform.decode(code) - (shift + length) + offset)
                length++
            }
            val continuationClass = Class.forName(String(codes, 0, length))

            val thirdSeed = SeedProvider.seed()
            val fourthSeed = SeedProvider.seed()
            val method = managerClass.getMethod(
                TextUtil.decode("", (thirdSeed xor 1082).toShort(), (fourthSeed xor 8312).toShort()),
                continuationClass,
            )

            try {
                method.isAccessible = true
                method.invoke(manager, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

    fun proceedPinFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowController.next: proceedPinFlow")
            keyboardFragmentController.flowController.proceedPinFlow()
        }
    }

    private fun closeFlow() = runCatching {
        log.d("Closing fragment")
        navigate(NavigationCommand.FinishFlow)
    }.onFailure {
        log.e("Unable to close flow", it)
    }
}
