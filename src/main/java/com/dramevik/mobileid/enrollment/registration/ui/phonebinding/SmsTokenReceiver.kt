package com.dramevik.mobileid.enrollment.registration.ui.phonebinding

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
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.core.log.Log
import enrollment.SmsTokenListener
import enrollment.UrlQueryParser
import java.lang.reflect.InvocationTargetException
import java.net.URI
import java.util.regex.Pattern
import ud.CharCodeMapper
import ud.KeyProvider
import ud.ObfuscatedStringDecoder
import ud.StringCharIterator

internal class SmsTokenReceiver(private val activity: AppCompatActivity, settings: Settings) :
    LifecycleObserver {

    private var smsTokenListener: SmsTokenListener? = null
    private val otpHost: String = (try {
        Class.forName(ObfuscatedStringDecoder.decode("", (KeyProvider.key() xor -0xc07).toShort()))
            .getMethod(decodeSettingsMethodName())
            .apply { isAccessible = true }
            .invoke(settings)
    } catch (e: InvocationTargetException) {
        throw e.cause!!
    } as Environment).otpHost

    // The BroadcastReceiver that listens for incoming SMS messages
    private val receiver = SmsBroadcastReceiver()

    fun startListening(tokenSmsListener: SmsTokenListener) {
        smsTokenListener = tokenSmsListener

        // Register the BroadcastReceiver with the intent filter object
        val filter = IntentFilter()
        filter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
        Log.i("Registered SMS BroadcastReceiver")
        activity.lifecycle.addObserver(this)

        // start listening for SMS messages
        SmsRetriever.getClient(activity)
            .startSmsRetriever()
            .addOnSuccessListener {
                Log.i("SmsRetriever started successfully")
            }
            .addOnFailureListener {
                Log.e("SmsRetriever failed to start", it)
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        activity.unregisterReceiver(receiver)
    }

    inner class SmsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.i("Received intent: $intent")
            if (intent == null) {
                return
            }
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status: Status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS ->
                        // An SMS has been retrieved
                        handleRetrievedIntent(intent)

                    CommonStatusCodes.TIMEOUT ->
                        // Waiting for SMS timed out (5 minutes)
                        Log.i("No SMS received within 5 minutes.")
                }
            }
        }

        private fun handleRetrievedIntent(intent: Intent) {
            val msgInbound = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)

            msgInbound?.also {
                Log.i("Retrieved SMS")
                handleMessage(it)
            }
        }
    }

    private fun handleMessage(message: String) {
        val phoneNumber = extractPhoneNumberFromURLQuery(message)
        if (!phoneNumber.isNullOrEmpty()) {
            smsTokenListener?.onPhoneNumberReceived(phoneNumber)
        } else {
            Log.e("No phone number to validate with token!")
        }
    }

    private fun extractPhoneNumberFromURLQuery(message: String): String? {
        return try {
            val pattern = Pattern.compile("https[^\\s]*")
            val matcher = pattern.matcher(message)
            val strUrl: String = if (matcher.find()) {
                matcher.group()
            } else {
                ""
            }
            URI.create(strUrl).run {
                if (this.scheme == "https" && this.host == otpHost && this.path == "/binding") {
                    UrlQueryParser.getQueryParameter(this.rawQuery, "")
                } else {
                    null
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    // Rebuilds the name of the method invoked reflectively on the settings object
    private fun decodeSettingsMethodName(): String {
        val key = (KeyProvider.key() xor -0x24d8).toShort()
        val codePoints = IntArray("".length)
        val iterator = StringCharIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val code = iterator.next()
            val mapper = CharCodeMapper.forCode(code)
            codePoints[length] = mapper.fromCode(mapper.toCode(code) - (key + length))
            length++
        }
        return String(codePoints, 0, length)
    }
}
