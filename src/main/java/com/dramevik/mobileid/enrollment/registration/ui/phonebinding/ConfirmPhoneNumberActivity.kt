/*
 * Confirms a phone number with a one-time token that arrives either as a query value in a link
 * delivered by intent or from an SMS receiver, and both routes meet in onTokenReceived. That
 * method clears any shown error and launches sendOtpToken through taskRunner on the activity's
 * lifecycle scope. sendOtpToken submits the token to flowController and, on success, shows a
 * dialog whose OK button hands the result to resultHandler. A failure increments the counter kept
 * on EnterPhoneNumberActivity and is rethrown. The try-again button instead reruns registration
 * and sends that result to resultHandler too.
 */
package com.dramevik.mobileid.enrollment.registration.ui.phonebinding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.dramevik.mobileid.common.config.SmsConfig
import com.dramevik.mobileid.enrollment.LayoutIds
import com.dramevik.mobileid.enrollment.LifecycleRunner
import com.dramevik.mobileid.enrollment.StringIds
import com.dramevik.mobileid.enrollment.ViewIds
import com.dramevik.mobileid.enrollment.core.tasks.TaskRunner
import com.dramevik.mobileid.enrollment.flow.FlowController
import com.dramevik.mobileid.enrollment.flow.ResultHandler
import com.dramevik.mobileid.enrollment.registration.ui.BaseEnrollmentActivity
import com.dramevik.mobileid.enrollment.registration.ui.dialog.ExitConfirmDialog
import com.dramevik.mobileid.enrollment.registration.ui.phonebinding.deeplink.LinkParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import ue.xO

@xO
class ConfirmPhoneNumberActivity : BaseEnrollmentActivity(), PhoneBindingCallbacks {
    private val resultHandler: ResultHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ResultHandler::class, null) { parametersOf(this) }
    }
    private val smsConfig: SmsConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(SmsConfig::class, null, null)
    }
    private val flowController: FlowController by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(FlowController::class, null, null)
    }
    private val attemptTracker: q0.c.d.f.c by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(q0.c.d.f.c::class, null, null)
    }

    /**
     * Reading smsConfig here forces its lazy Koin lookup while the activity object is being
     * constructed, not on first use.
     */
    private val smsTokenReceiver = SmsTokenReceiver(
        listener = this,
        smsConfig = smsConfig
    )

    private val taskRunner: TaskRunner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(TaskRunner::class, null, null)
    }

    override val name: String get() = "Enrollment: Confirm phone number"

    /**
     * super is not called, so back never closes the screen directly; leaving goes through the exit
     * dialog.
     */
    override fun onBackPressed() {
        ExitConfirmDialog(this).create().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(StringIds.register)

        setContentView(LayoutIds.fragment_confirm_phone)

        findViewById<Button>(ViewIds.btn_try_again).setOnClickListener {
            lifecycleScope.launch { tryAgain() }
        }

        smsTokenReceiver.register(this)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * An intent without data is ignored. A link clears the error even when parsing yields an empty
     * token, and only a non-empty token is submitted.
     */
    private fun handleIntent(intent: Intent) {
        intent.dataString?.let {
            val host = smsConfig.environment().host()
            val otp = LinkParser(host, "/binding", "otp", null).parse(it)
            val hasOtpFromLink = otp.isNotEmpty()

            clearError()

            if (hasOtpFromLink) onTokenReceived(otp)
        }
    }

    suspend fun tryAgain() {
        taskRunner.run(this) {
            // The retry result takes the same resultHandler path as a confirmed token.
            val result = LifecycleRunner.run(this@ConfirmPhoneNumberActivity) { flowController.retryRegistration() }
            resultHandler.onResult(result)
        }
    }

    override fun onTokenReceived(token: String) {
        clearError()
        // Launching on the lifecycle scope cancels the submission if the activity is destroyed.
        lifecycle.coroutineScope.launch {
            taskRunner.run(this@ConfirmPhoneNumberActivity) {
                sendOtpToken(token)
            }
        }
    }

    suspend fun sendOtpToken(otpToken: String) {
        try {
            clearError()
            val result = flowController.requestOtpToken(otpToken)
            // Called only after requestOtpToken returns without throwing.
            attemptTracker.a(EnterPhoneNumberActivity.startTimeMillis, EnterPhoneNumberActivity.counter)

            // The dialog is built on the main thread because this suspend function may be resumed
            // on another dispatcher.
            withContext(Dispatchers.Main) {
                OkDialogBuilder(this@ConfirmPhoneNumberActivity).apply {
                    setPositiveButton(StringIds.okay) { _, _ -> resultHandler.onResult(result) }
                }.create().show()
            }
        } catch (e: Exception) {
            clearError()
            e.message
            // The counter rises before attemptTracker.b reads it, so the first failure passes 1,
            // not 0.
            ++EnterPhoneNumberActivity.counter
            attemptTracker.b(EnterPhoneNumberActivity.startTimeMillis, EnterPhoneNumberActivity.counter)
            // Rethrowing lets taskRunner observe the failure.
            throw e
        }
    }
}
