package com.dramevik.mobileid.ui.nuipauth.enrollment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dramevik.mobileid.R
import com.dramevik.mobileid.analytics.api.AppAnalyticsInfo
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.navigate
import com.dramevik.mobileid.core.navigation.navigationResult
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.databinding.FragmentOtpInfoBinding
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuActivity
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.EmailInfoModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.configuration.models.OtpActivationModel
import com.dramevik.mobileid.ui.nuipauth.enrollment.errors.NuipErrorType
import com.dramevik.mobileid.ui.nuipauth.enrollment.viewmodel.OtpActivationViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import xh.ArgumentDecoder
import xh.ArgumentKeySource
import xh.ClassNameDecoder
import xh.ClassNameKeySource
import xh.CodePointMapper
import xh.CodePointReader
import xh.MethodNameKeySource
import xh.ParameterTypeDecoder
import xh.ParameterTypeKeySource

class OtpInfoFragment : Fragment(), AppAnalyticsInfo {

    private var _binding: FragmentOtpInfoBinding? = null
    private val binding: FragmentOtpInfoBinding
        get() = requireNotNull(_binding)
    private val otpActivationViewModel: OtpActivationViewModel by viewModel()
    private lateinit var navController: NavController
    private lateinit var textWatcherDigitOne: TextWatcher
    private lateinit var textWatcherDigitTwo: TextWatcher
    private lateinit var textWatcherDigitThree: TextWatcher
    private lateinit var textWatcherDigitFour: TextWatcher
    private lateinit var textWatcherDigitFive: TextWatcher
    private lateinit var textWatcherDigitSix: TextWatcher
    private lateinit var emailInfoModel: EmailInfoModel
    private lateinit var otpActivationModel: OtpActivationModel

    private var timeLeftInMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var isTimerPaused = false
    override val name: String = "OTP info Fragment"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        otpActivationViewModel.observeNavigation(this)
        handleResultNavigation()
        _binding = FragmentOtpInfoBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@OtpInfoFragment
            viewModel = otpActivationViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.enrollment_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_enrollment_options -> {
                        EnrollmentMenuActivity.show(requireContext())
                        true
                    }
                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.tvOtpSubtitle.text = getString(R.string.label_otp_info_subtitle, Global.email)
        startCountdown(Global.lifetime)
        observerGenerateOtpCode()
        widgetInitialize()
        disableOtpData()
    }

    private fun handleResultNavigation() {
        navigationResult()?.let {
            it.getLiveData<ErrorAction>(OtpActivationViewModel.RESULT_TAG)
                .observe(viewLifecycleOwner) { result ->
                    otpActivationViewModel.errorDialogResult(result!!)
                }
        }
    }

    private fun widgetInitialize() {
        widgetTextInputEditTextDigitOneInitialize()
        widgetTextInputEditTextDigitTwoInitialize()
        widgetTextInputEditTextDigitThreeInitialize()
        widgetTextInputEditTextDigitFourInitialize()
        widgetTextInputEditTextDigitFiveInitialize()
        widgetTextInputEditTextDigitSixInitialize()
        widgetActionButtonResendCode()
        pauseTimer()
        clearData()

    }

    private fun widgetActionButtonResendCode() {
        binding.btnFiResendCode.setOnClickListener {
            emailInfoModel = EmailInfoModel(Global.nuip)
            otpActivationViewModel.getDataOtpAuthentication(emailInfoModel)
            startCountdown(Global.lifetime)
            initializeData()
        }
    }

    private fun widgetTextInputEditTextDigitOneInitialize() {
        textWatcherDigitOne = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length == 6) {
                        val digits = listOf(
                            binding.tietFvdeDigitOne, binding.tietFvdeDigitTwo,
                            binding.tietFvdeDigitThree, binding.tietFvdeDigitFour,
                            binding.tietFvdeDigitFive, binding.tietFvdeDigitSix
                        )

                        it.forEachIndexed { index, char ->
                            digits.getOrNull(index)?.setText(char.toString())
                        }

                        digits.lastOrNull()?.apply {
                            requestFocus()
                            text?.let { text -> setSelection(text.length) }
                        }

                    } else if (it.length > 1) {
                        binding.tietFvdeDigitOne.apply {
                            requestFocus()
                            setSelection(1)
                        }

                    } else if (it.isNotEmpty()) {
                        binding.tietFvdeDigitTwo.requestFocus()
                        binding.tvConfirmOtpValidateIntents.visibility = View.INVISIBLE
                    }
                }
            }
        }
        binding.tietFvdeDigitOne.apply {
            addTextChangedListener(textWatcherDigitOne)
        }
        binding.tietFvdeDigitOne.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitOne.text?.clear()
                binding.tietFvdeDigitOne.requestFocus()
            }
        }
    }

    private fun observerGenerateOtpCode() {
        otpActivationViewModel.responseEmailInfo.observe(viewLifecycleOwner) { it ->
            it?.let { attributes ->
                Global.run {
                    txId = attributes.txId
                    lifetime = attributes.lifetime
                    binding.tvAttemptsWarning.text =
                        this@OtpInfoFragment.getString(
                            R.string.intents_email_info_title,
                            attributes.retries.toString(),
                            attributes.maxRetries.toString()
                        )
                }
            }
        }
    }

    private fun disableOtpData() {
        otpActivationViewModel.run {
            isOtpEditable.observe(viewLifecycleOwner) {
                binding.tietFvdeDigitOne.isEnabled = it
                binding.tietFvdeDigitTwo.isEnabled = it
                binding.tietFvdeDigitThree.isEnabled = it
                binding.tietFvdeDigitFour.isEnabled = it
                binding.tietFvdeDigitFive.isEnabled = it
                binding.tietFvdeDigitSix.isEnabled = it
                binding.loaderOverlay.visibility = View.GONE
            }
        }
    }

    private fun pauseTimer() {
        otpActivationViewModel.pauseTimer.observe(viewLifecycleOwner) {
            if (it) {
                pauseCountdown()
            }
        }
    }

    private fun widgetTextInputEditTextDigitTwoInitialize() {
        textWatcherDigitTwo = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        binding.tietFvdeDigitTwo.apply {
                            requestFocus()
                            setSelection(1)
                        }
                    }
                    if (it.isNotEmpty()) {
                        binding.tietFvdeDigitThree.requestFocus()
                    }
                }
            }
        }
        binding.tietFvdeDigitTwo.apply {
            addTextChangedListener(textWatcherDigitTwo)
        }
        binding.tietFvdeDigitTwo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitTwo.text?.clear()
                binding.tietFvdeDigitTwo.requestFocus()
            }
        }
        binding.tietFvdeDigitTwo.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tietFvdeDigitTwo.text.isNullOrEmpty()) {
                    binding.tietFvdeDigitOne.requestFocus()
                    binding.tietFvdeDigitOne.setSelection(binding.tietFvdeDigitOne.text?.length ?: 0)
                    return@setOnKeyListener true
                }
            }
            false
        }

    }

    private fun widgetTextInputEditTextDigitThreeInitialize() {
        textWatcherDigitThree = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        binding.tietFvdeDigitThree.apply {
                            requestFocus()
                            setSelection(1)
                        }
                    }
                    if (it.isNotEmpty()) {
                        binding.tietFvdeDigitFour.requestFocus()
                    }
                }
            }
        }
        binding.tietFvdeDigitThree.apply {
            addTextChangedListener(textWatcherDigitThree)
        }
        binding.tietFvdeDigitThree.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitThree.text?.clear()
                binding.tietFvdeDigitThree.requestFocus()
            }
        }
        binding.tietFvdeDigitThree.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tietFvdeDigitThree.text.isNullOrEmpty()) {
                    binding.tietFvdeDigitTwo.requestFocus()
                    binding.tietFvdeDigitTwo.setSelection(binding.tietFvdeDigitTwo.text?.length ?: 0)
                    return@setOnKeyListener true
                }
            }
            false
        }

    }

    private fun widgetTextInputEditTextDigitFourInitialize() {
        textWatcherDigitFour = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        binding.tietFvdeDigitFour.apply {
                            requestFocus()
                            setSelection(1)
                        }
                    }
                    if (it.isNotEmpty()) {
                        binding.tietFvdeDigitFive.requestFocus()
                    }
                }
            }
        }
        binding.tietFvdeDigitFour.apply {
            addTextChangedListener(textWatcherDigitFour)
        }
        binding.tietFvdeDigitFour.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitFour.text?.clear()
                binding.tietFvdeDigitFour.requestFocus()
            }
        }
        binding.tietFvdeDigitFour.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tietFvdeDigitFour.text.isNullOrEmpty()) {
                    binding.tietFvdeDigitThree.requestFocus()
                    binding.tietFvdeDigitThree.setSelection(binding.tietFvdeDigitThree.text?.length ?: 0)
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun widgetTextInputEditTextDigitFiveInitialize() {
        textWatcherDigitFive = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        binding.tietFvdeDigitFive.apply {
                            requestFocus()
                            setSelection(1)
                        }
                    }
                    if (it.isNotEmpty()) {
                        binding.tietFvdeDigitSix.requestFocus()
                    }
                }
            }
        }
        binding.tietFvdeDigitFive.apply {
            addTextChangedListener(textWatcherDigitFive)
        }
        binding.tietFvdeDigitFive.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitFive.text?.clear()
                binding.tietFvdeDigitFive.requestFocus()
            }
        }
        binding.tietFvdeDigitFive.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tietFvdeDigitFive.text.isNullOrEmpty()) {
                    binding.tietFvdeDigitFour.requestFocus()
                    binding.tietFvdeDigitFour.setSelection(binding.tietFvdeDigitFour.text?.length ?: 0)
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun widgetTextInputEditTextDigitSixInitialize() {
        val context = requireContext()
        val argumentSeed = ArgumentKeySource.key()
        val argument = ArgumentDecoder.decode(
            "",
            ((18292.inv() and argumentSeed) or (argumentSeed.inv() and 0x4774)).toShort(),
            (ArgumentKeySource.key() xor 0x778).toShort()
        )
        val classNameKey = (ClassNameKeySource.key() xor 0x7901).toShort()
        val classNameSeed = ClassNameKeySource.key()
        val targetClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                classNameKey,
                ((6163.inv() and classNameSeed) or (classNameSeed.inv() and 0x1813)).toShort()
            )
        )
        val parameterTypeSeed = ParameterTypeKeySource.key()
        val parameterTypeSeedSecond = ParameterTypeKeySource.key()
        val parameterType = Class.forName(
            ParameterTypeDecoder.decode(
                "",
                ((parameterTypeSeed or 0xffff98d5.toInt()) and (parameterTypeSeed.inv() or (-26411).inv())).toShort(),
                ((parameterTypeSeedSecond or 0xffffbd03.toInt()) and (parameterTypeSeedSecond.inv() or (-17149).inv())).toShort()
            )
        )
        val methodNameSeed = MethodNameKeySource.key()
        val methodNameKey =
            (((-16075).inv() and methodNameSeed) or (methodNameSeed.inv() and 0x3eca.inv())).toShort()
        // Decodes the method name code point by code point, shifting each by the key plus its index
        val methodNameCodePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            var sum = methodNameKey.toInt()
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            methodNameCodePoints[index] = mapper.fromOffset((sum and offset) + (sum or offset))
            index = (index and 1) + (index or 1)
        }
        val method = targetClass.getMethod(String(methodNameCodePoints, 0, index), parameterType)
        val service: Any? = try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val inputMethodManager = service as InputMethodManager

        textWatcherDigitSix = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length > 1) {
                        binding.tietFvdeDigitSix.apply {
                            requestFocus()
                            setSelection(1)
                        }
                    }
                    if (it.length == 1) {
                        val otpParameter = getOtpFromFields()
                        if (otpParameter.length == 6) {
                            inputMethodManager.hideSoftInputFromWindow(
                                binding.tietFvdeDigitSix.windowToken,
                                0
                            )
                            otpActivationModel = OtpActivationModel(Global.txId, otpParameter)
                            otpActivationViewModel.getResponseOtpActivation(otpActivationModel)
                        }
                    }
                }
            }
        }
        binding.tietFvdeDigitSix.apply {
            addTextChangedListener(textWatcherDigitSix)
        }
        binding.tietFvdeDigitSix.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tietFvdeDigitSix.text?.clear()
                binding.tietFvdeDigitSix.requestFocus()
            }
        }
        binding.tietFvdeDigitSix.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.tietFvdeDigitSix.text.isNullOrEmpty()) {
                    binding.tietFvdeDigitFive.requestFocus()
                    binding.tietFvdeDigitFive.setSelection(binding.tietFvdeDigitFive.text?.length ?: 0)
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun getOtpFromFields(): String {
        val digitOne = binding.tietFvdeDigitOne.text?.toString() ?: ""
        val digitTwo = binding.tietFvdeDigitTwo.text?.toString() ?: ""
        val digitThree = binding.tietFvdeDigitThree.text?.toString() ?: ""
        val digitFour = binding.tietFvdeDigitFour.text?.toString() ?: ""
        val digitFive = binding.tietFvdeDigitFive.text?.toString() ?: ""
        val digitSix = binding.tietFvdeDigitSix.text?.toString() ?: ""
        return digitOne + digitTwo + digitThree + digitFour + digitFive + digitSix
    }

    private fun startCountdown(seconds: Int) {
        timeLeftInMillis = seconds * 1000L

        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isTimerPaused) {
                    timeLeftInMillis = millisUntilFinished
                    val minutes = millisUntilFinished / 1000 / 60
                    val seconds = millisUntilFinished / 1000 % 60
                    binding.tvTimeInfo.text =
                        getString(R.string.label_otp_info_timer, String.format(Locale.ROOT, "", minutes, seconds))
                }
            }

            override fun onFinish() {
                clearData()
                disableData()
                this@OtpInfoFragment.navigate(
                    NavigationCommand.To(
                        NuipEnrollFragmentDirections.toError(
                            "OtpActivationErrorDialog",
                            NuipErrorType.GenericOtp(
                                "El tiempo del c\u00f3digo ya finaliz\u00f3. Por favor solicita un nuevo c\u00f3digo",
                                "400"
                            )
                        )
                    )
                )
                binding.btnFiResendCode.isEnabled = true
            }
        }.start()
    }

    private fun pauseCountdown() {
        isTimerPaused = true
        countDownTimer?.cancel()
    }

     internal fun clearData() {
        otpActivationViewModel.clearData.observe(viewLifecycleOwner) {
            if (it) {
                binding.tietFvdeDigitOne.text?.clear()
                binding.tietFvdeDigitTwo.text?.clear()
                binding.tietFvdeDigitThree.text?.clear()
                binding.tietFvdeDigitFour.text?.clear()
                binding.tietFvdeDigitFive.text?.clear()
                binding.tietFvdeDigitSix.text?.clear()
                binding.loaderOverlay.visibility = View.GONE
                binding.tietFvdeDigitOne.requestFocus()
            }
        }
    }

    internal fun disableData() {
        binding.tietFvdeDigitOne.isEnabled = false
        binding.tietFvdeDigitTwo.isEnabled = false
        binding.tietFvdeDigitThree.isEnabled = false
        binding.tietFvdeDigitFour.isEnabled = false
        binding.tietFvdeDigitFive.isEnabled = false
        binding.tietFvdeDigitSix.isEnabled = false
    }

    private fun initializeData() {
        binding.tietFvdeDigitOne.isEnabled = true
        binding.tietFvdeDigitTwo.isEnabled = true
        binding.tietFvdeDigitThree.isEnabled = true
        binding.tietFvdeDigitFour.isEnabled = true
        binding.tietFvdeDigitFive.isEnabled = true
        binding.tietFvdeDigitSix.isEnabled = true
        binding.btnFiResendCode.isEnabled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }
}
