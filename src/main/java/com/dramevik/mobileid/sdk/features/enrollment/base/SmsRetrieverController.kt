package com.dramevik.mobileid.sdk.features.enrollment.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.Log
import java.net.URI
import java.util.regex.Matcher
import java.util.regex.Pattern

internal class SmsRetrieverController(private val activity: AppCompatActivity, settings: Settings) : LifecycleObserver {
    private val host = settings.environment.otpHost

    private var listener: EnrollmentScreen? = null
    private val receiver = SmsBroadcastReceiver()

    inner class SmsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.i("Received intent: $intent")
            if (intent == null) return
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> processSmsIntent(intent)
                    CommonStatusCodes.TIMEOUT -> Log.i("No SMS received within 5 minutes.")
                }
            }
        }

        fun processSmsIntent(intent: Intent) {
            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (message == null) return

            Log.i("Retrieved SMS")
            handleRetrievedSms(message)
        }
    }

    fun start(screen: EnrollmentScreen) {
        listener = screen
        val intentFilter = IntentFilter().apply {
            addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        }

        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(
                receiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            activity.registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }

        Log.i("")
        activity.lifecycle.addObserver(this)
        val smsRetrieverClient: SmsRetrieverClient = SmsRetriever.getClient(activity)

        // Starts SmsRetriever, which waits for ONE matching SMS message until timeout
        // (5 minutes). The matching SMS message will be sent via a Broadcast Intent with
        // action SmsRetriever#SMS_RETRIEVED_ACTION.
        val task: Task<Void> = smsRetrieverClient.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener { Log.i("SmsRetriever started successfully") }

        task.addOnFailureListener { Log.e("SmsRetriever failed to start", it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        activity.unregisterReceiver(receiver)
    }

    private fun handleRetrievedSms(message: String) {
        var phone = ""
        try {
            val pattern: String = """https[^\s]*"""
            val m: Matcher = Pattern.compile(pattern).matcher(message)
            var uri: String = ""
            if (m.find()) {
                uri = m.group()
            }

            val url: URI = URI.create(uri)
            if (url.scheme == "https" && url.host == host && url.path == "/binding") {
                phone = BindingUriParser.create(host).parseBindingQuery(message)
            }
        } catch (ex: Throwable) {
        }
        if (phone.isNotEmpty()) {
            listener?.onTokenReceived(phone)
        } else {
            Log.e("No phone number to validate with token!")
        }
    }
}
