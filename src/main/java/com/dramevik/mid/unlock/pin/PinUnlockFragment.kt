package com.dramevik.mid.unlock.pin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import app.codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import app.codec.SeedProviderQ
import app.codec.SeedRandom
import app.codec.StringDecoder
import app.codec.TextUtil
import com.dramevik.mid.sdk.MidSdkPinManager
import com.dramevik.mid.unlock.R
import com.dramevik.mid.unlock.app.UnlockViewModel
import com.dramevik.mid.unlock.databinding.FragmentPinUnlockBinding
import com.dramevik.mid.unlock.pin.ui.PinUnlockView
import com.dramevik.mobileid.analytics.AppAnalyticsInfo
import com.dramevik.mobileid.authentication.pin.KeyboardFragmentController
import com.dramevik.mobileid.authentication.pin.PinException
import com.dramevik.mobileid.authentication.pin.PinFlowListener
import com.dramevik.mobileid.authentication.pin.PinManagementStep
import com.dramevik.mobileid.authentication.pin.PinViewController
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.ui.compose.network.NoConnectionSnackbarController
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinUnlockFragment : Fragment(), AppAnalyticsInfo, PinFlowListener {

    override val name: String = "PIN Unlock Fragment"

    private val pinManager: MidSdkPinManager by inject()

    private val unlockViewModel: UnlockViewModel by sharedViewModel()
    private val pinUnlockViewModel: PinUnlockViewModel by viewModel()
    private val noConnectionSnackbarController: NoConnectionSnackbarController by inject()

    private var pinUnlockListener: PinUnlockListener? = null
    private val log by LoggerFactory()
    private var _binding: FragmentPinUnlockBinding? = null
    private val binding: FragmentPinUnlockBinding
        get() = _binding!!

    private lateinit var pinViewController: PinViewController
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
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPinUnlockBinding.inflate(inflater, container, false)
        binding.pinUnlockFragmentContainer.setContent {
            PinUnlockView(
                state = pinUnlockViewModel.state,
                isOnline = pinUnlockViewModel.isOnline,
                noConnectionSnackbarController = noConnectionSnackbarController,
            )
        }

        if (savedInstanceState == null) {
            addKeyboardFragment()
        }
        unlockViewModel.enableTabClick()

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pinUnlockListener =
            (requireActivity() as? PinUnlockListener) ?: error("Unable to use AppUnlockActivity")
    }

    override fun onDetach() {
        super.onDetach()
        pinUnlockListener = null
    }

    override fun onPinFlowStarted(keyboardFragmentController: KeyboardFragmentController) {
        log.d("PinFlowListener.onPinFlowStarted")
        this.keyboardFragmentController = keyboardFragmentController
        keyboardFragmentController.keyboardController.proceedButtonController.hide()
    }

    override fun onPinStepChanged(pinManagementStepName: PinManagementStep) {
        log.d("PinFlowListener.onPinStepChanged: $pinManagementStepName")
        keyboardFragmentController.keyboardController.digitsController.enable()
    }

    override fun onPinValueChanged(pinDigitsCount: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            log.d("PinFlowListener.onPinValueChanged: $pinDigitsCount")
            pinUnlockViewModel.onPinValueChanged(pinDigitsCount) {
                proceedPinFlow()
            }
        }
    }

    override fun onSuccess() {
        log.d("PinFlowListener.onSuccess")
        pinUnlockListener?.onPinUnlockSuccess()
    }

    override fun onCancel() {
        log.d("PinFlowListener.onCancel")
        closeFlow()
    }

    override suspend fun onFailure(exception: PinException) {
        log.e("onFailure: ${exception.cause}", exception)
        val unlockExceptionError = pinUnlockViewModel.onError(pinViewController.status())
        // A null error was already shown inline (a PIN mismatch).
        unlockExceptionError?.let { pinUnlockListener?.onPinUnlockFailure(it) }
        // The controller is unset when the keyboard fragment could not be created.
        if (::keyboardFragmentController.isInitialized) {
            keyboardFragmentController.keyboardController.digitsController.enable()
        }
    }

    private fun addKeyboardFragment(): Job {
        return viewLifecycleOwner.lifecycleScope.launch {
            pinViewController = getPinViewController()
            ActivityGate.check()
            childFragmentManager.commit {
                try {
                    val keyboardFragment =
                        pinViewController.createKeyboardFragment() as Fragment
                    add(R.id.pinUnlockFragmentKeyboardContainer, keyboardFragment)
                } catch (exception: PinException) {
                    onFailure(exception)
                }
            }
        }
    }

    // The pin manager's method is looked up by reflection; class, parameter type and method name are decoded at runtime.
    private suspend fun getPinViewController(): PinViewController =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val pinManager = pinManager
            val managerClass = Class.forName(
                StringDecoder.decode("", (SeedProviderQ.seed() xor 0x467f).toShort())
            )
            val seed = SeedRandom.seed()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    TextUtil.decode("", ((-12178).inv() and seed or (seed.inv() and 0x2f91.inv())).toShort())
                )
            )
            val args = arrayOf<Any>(continuation)
            val keySeed = KeyTable.seed()
            val key = (13829.inv() and keySeed or (keySeed.inv() and 0x3605)).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val transform = CharTransform.forChar(ch)
                var code = transform.toCode(ch)
                var sum = key.toInt()
                var carry = count
                // Bitwise addition of the key, the position and the character code
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                while (code != 0) {
                    val partial = sum xor code
                    code = (sum and code) shl 1
                    sum = partial
                }
                codePoints[count] = transform.fromCode(sum)
                count = (count and 1) + (count or 1)
            }
            val method = managerClass.getMethod(String(codePoints, 0, count), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(pinManager, *args)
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

    private fun closeFlow(): Result<Unit> = kotlin.runCatching {
        log.d("Closing fragment")
        navigate(NavigationCommand.FinishFlow)
    }.onFailure {
        log.e("Unable to close flow", it)
    }
}
