package com.dramevik.mobileid.enrollment.base.registration.ui.phonebinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.codec.ActivityGate
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySource
import codec.MaskSource
import codec.OffsetSource
import app.codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import codec.TwoKeyDecoder
import com.dramevik.mobileid.enrollment.base.registration.EnrollmentNavigator
import com.dramevik.mobileid.enrollment.base.registration.IpvEngine
import com.dramevik.mobileid.enrollment.base.registration.ui.cancel.EnrollmentCancel
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.BaseEnrollmentActivity2
import com.dramevik.mobileid.sdk.features.enrollment.base.BindingUriParser
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfirmDialogBuilder
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfirmPhoneBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.ConfirmPhoneNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentNavigation
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentScreen
import com.dramevik.mobileid.sdk.features.enrollment.base.NetworkCallHandler
import com.dramevik.mobileid.sdk.features.enrollment.base.AnalyticsReporter
import com.dramevik.mobileid.sdk.features.enrollment.base.SmsRetrieverController
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.EnrollmentCancelDialog
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.lang.reflect.InvocationTargetException

/**
 * Screen that waits for the phone confirmation token, received by SMS or by deep link,
 * and sends it as OTP.
 */
class ConfirmPhoneNumberActivity : BaseEnrollmentActivity2(), EnrollmentScreen, EnrollmentNavigation {

    private lateinit var binding: ConfirmPhoneBinding
    override val name: String = "Enrollment: Confirm phone number"
    internal val navigator: EnrollmentNavigator by inject { parametersOf(this) }
    private val settings: Settings by inject()
    internal val ipvEngine: IpvEngine by inject()
    private val analyticsReporter: AnalyticsReporter by inject()
    private val smsRetrieverController: SmsRetrieverController = SmsRetrieverController(this, settings)
    private val networkCallHandler: NetworkCallHandler by inject()
    private val enrollmentCancel: EnrollmentCancel by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConfirmPhoneBinding.inflate(layoutInflater)
        setTitle(R.string.mid_sdk_register)
        setContentView(binding.root)

        binding.loader.visibility = View.VISIBLE
        binding.btnTryAgain.setOnClickListener { onContinueClicked(this) }
        smsRetrieverController.start(this)
        intent.dataString?.let { handleDeeplink(it) }

        onBackPressedDispatcher.addCallback(owner = this, onBackPressed = {
            EnrollmentCancelDialog(this@ConfirmPhoneNumberActivity) { enrollmentCancel.cancel() }.create().show()
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.dataString?.let { handleDeeplink(it) }
    }

    override fun navigateBack() = Unit
    override fun getContext(): Activity = this

    private fun handleDeeplink(data: String) {
        val currentSettings = settings
        val settingsClassKey = (SeedProvider.seed() xor 0x2091).toShort().toInt()
        val settingsClassSeed = SeedProvider.seed()
        val settingsClassMask = (settingsClassSeed xor 0x6999).toShort().toInt()
        val settingsClass = Class.forName(decodeString("") { code, index -> settingsClassKey + index + code - settingsClassMask })
        val environmentGetter = settingsClass.getMethod(StringDecoder.decode("", (MaskSource.seed() xor 0xffffa03f.toInt()).toShort()))
        val environment = try {
            environmentGetter.isAccessible = true
            environmentGetter.invoke(currentSettings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val uri = BindingUriParser.create((environment as Environment).otpHost).parseBindingQuery(data)
        if (uri.isNotEmpty()) {
            onTokenReceived(uri)
        } else {
            val prefixKey = (KeySource.seed() xor 0xffff86cb.toInt()).toShort().toInt()
            val prefixSeed = KeySource.seed()
            val prefixStep = (prefixSeed xor -6405).toShort().toInt()
            val prefix = decodeString("") { code, index ->
                (StringDecoder.keys[index % StringDecoder.keys.size].toInt() xor (prefixKey + prefixKey + index * prefixStep)) + code
            }
            val suffixKey = (MaskSource.seed() xor 0xfffff6c3.toInt()).toShort().toInt()
            val suffix = decodeString("") { code, index -> code - (suffixKey + index) }
            log.e(prefix + data + suffix)
        }
    }

    private fun onContinueClicked(activity: ConfirmPhoneNumberActivity) {
        lifecycleScope.launch { networkCallHandler.executeNetworkCall(activity) { ConfirmPhoneNavigation(activity).navigate() } }
    }

    /**
     * Called when a token is captured and is ready to be sent as OTP.
     */
    override fun onTokenReceived(token: String) {
        lifecycleScope.launch { networkCallHandler.executeNetworkCall(this@ConfirmPhoneNumberActivity) { sendOtp(token) } }
    }

    /**
     * Sends the OTP code and, on success, shows the confirmation dialog before navigating to the next step.
     */
    suspend fun sendOtp(newPhoneNumber: String) {
        try {
            val step = ipvEngine.sendOtpCode(newPhoneNumber)

            val startTimeMillis = EnterPhoneNumberActivity.SessionState.startTimeMillis
            analyticsReporter.sendPhoneNumberCorrect(retries = EnterPhoneNumberActivity.SessionState.sessionCount, requestTime = startTimeMillis)
            withContext(Dispatchers.Main) {
                ConfirmDialogBuilder(this@ConfirmPhoneNumberActivity).withCallback { navigator.navigate(step) }.create().show()
            }
        } catch (e: Exception) {
            onSendFailure(newPhoneNumber, e)
            throw e
        }
    }

    private fun onSendFailure(phoneNumber: String, e: Exception) {
        log.e("$phoneNumber failed: ${e.message}", e)

        val startTimeMillis = EnterPhoneNumberActivity.SessionState.startTimeMillis
        EnterPhoneNumberActivity.SessionState.sessionCount++
        analyticsReporter.sendPhoneNumberFailure(retries = EnterPhoneNumberActivity.SessionState.sessionCount, requestTime = startTimeMillis)
    }

    companion object {
        fun start(context: Context, otpDeeplink: Uri) {
            val intent = Intent(context, ConfirmPhoneNumberActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                data = otpDeeplink
            }
            ActivityGate.check()
            val classSeed = SeedGenerator.seed()
            val classKey = (classSeed xor 0x3414).toShort().toInt()
            val classStep = (SeedGenerator.seed() xor 0x35f3).toShort().toInt()
            val targetClass = Class.forName(decodeString("") { code, index -> code - ((index * classStep) xor classKey) })
            val parameterSeed = RandomSource.seed()
            val parameterKey = (parameterSeed xor 30000).toShort().toInt()
            val parameterStep = (RandomSource.seed() xor 0x615b).toShort().toInt()
            val parameterClass = Class.forName(decodeString("") { code, index ->
                code - ((index * parameterStep + parameterKey) xor StringDecoder.keys[index % StringDecoder.keys.size].toInt())
            })
            val methodSeed = OffsetSource.seed()
            val method = targetClass.getMethod(
                TwoKeyDecoder.decode("", (methodSeed xor 0x6607).toShort(), (OffsetSource.seed() xor 0x4a9).toShort()),
                parameterClass
            )
            try {
                method.isAccessible = true
                method.invoke(context, intent)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        // Decodes an encoded string character by character with the given code transformation.
        private fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charTransform = CharTransform.forChar(ch)
                codes[index] = charTransform.fromCode(transform(charTransform.toCode(ch), index))
                index++
            }
            return String(codes, 0, index)
        }
    }
}
