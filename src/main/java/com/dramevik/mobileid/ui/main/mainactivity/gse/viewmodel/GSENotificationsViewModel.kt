/*
 * Fetches pending GSE notifications from the MID SDK and turns each one into a side effect: it
 * persists data in preferences, acknowledges the notification and emits a one-shot LiveData event
 * for the UI. getGSENotifications fetches on the IO dispatcher, stores the result in collection
 * and hands it to processNotifications. That method dispatches on the "origin" value of each
 * notification's type. OTP handling depends on shared state: saveOptNotification must store an
 * OtpNotification before the fetch, or an OTP notification cannot be matched. GSE_INIT and
 * GSE_RENEW events are gated by the STATUS_TYC_KEY integer preference.
 */
package com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mid.sdk.http.toJson
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.Page
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import com.dramevik.mobileid.ui.inbox.status.FilterStatus
import com.dramevik.mobileid.ui.main.mainactivity.gse.data.model.OtpNotification
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GSENotificationsViewModel(
        val midNotifications: MidNotifications,
        private val sharedPref: PreferencesManager
) : ViewModel(), Navigator by DefaultNavigator() {

    private val gseLog: Logger by LoggerFactory("GSE")

    /**
     * Set by saveOptNotification and cleared after a matching OTP notification is handled; while
     * it is null, OTP notifications only refresh the inbox.
     */
    private var otpNotification: OtpNotification? = null

    /**
     * Replaced on every fetch, so earlier results are dropped rather than merged.
     */
    private var collection: Collection<Notifications.Notification> = emptyList()

    /**
     * Each event is emitted only from the handler for its own type; refreshInbox is emitted only
     * from the OTP path.
     */
    val gseInit = MutableLiveData<LiveDataEvent<Unit>>()

    val gseStart = MutableLiveData<LiveDataEvent<Unit>>()

    val gseOtp = MutableLiveData<LiveDataEvent<String>>()

    val gseRenew = MutableLiveData<LiveDataEvent<Unit>>()

    val refreshInbox = MutableLiveData<LiveDataEvent<Unit>>()


    private fun getCustomTypes(): Set<String> {
        return setOf(
            "GSE_INIT",
            "GSE_START",
            "GSE_OTP",
            "GSE_RENEW"
        )
    }


    /**
     * Processing runs after withContext returns, so handlers and emits run on the caller's context
     * rather than on IO.
     */
    suspend fun getGSENotifications() {
        gseLog.d("GETGSE:NOTIFICATIONS")
        val customTypes = getCustomTypes()

        putNotifications(fetchCustomNotifications(customTypes))
    }

    private fun putNotifications(notifications: Collection<Notifications.Notification>) {
        collection = notifications
        processNotifications()
    }


    /**
     * Asks only for the first page, in Page.FIRST's size, filtered to NEW status and the four
     * custom types. Any exception becomes an empty list, so a failed fetch looks the same as
     * having no notifications.
     */
    private suspend fun fetchCustomNotifications(customTypes: Set<String>): Collection<Notifications.Notification> {
        return withContext(Dispatchers.IO) {
            try {
                val page = Page(number = Page.FIRST.number, size = Page.FIRST.size)
                val statuses = FilterStatus.toSet(FilterStatus.NEW)
                val types = setOf(Notifications.FilterType.Custom(customTypes))
                val filters = Notifications.Filters(page, statuses, types)
                midNotifications.notifications().fetch(filters)
            } catch (exception: UnableToFetchNotificationsException) {
                gseLog.e("GSE:There is problem with get notifications", exception)
                emptyList()
            } catch (exception: Exception) {
                gseLog.e("GSE:GenericException", exception)
                emptyList()
            }
        }
    }


    private fun processNotifications() {

        collection.forEach {
            val json = JSONObject(it.type.toJson())
            // The type is read from key "origin" of the type's JSON, and getString throws if it is
            // absent.
            val nType = json.getString("origin")

            gseLog.d("PUSH_MARKER:TRACKING")
            gseLog.d("NOTIFICATION(Json):${it.toJson()}")

            gseLog.d("N_DATA:${it.data.toJson()}")
            gseLog.d("N_BODY:${it.body ?: ""}")
            gseLog.d("N_TYPE:${it.type.toJson()}")
            gseLog.d("N_STATUS:${it.status.toJson()}")



            // Only NEW notifications are dispatched, and a type outside the four known values
            // falls through the when and is ignored.
            if (it.status == Notifications.Status.NEW) {
                gseLog.d("NOTIFICATION(J):INTO:NEW")
                when (nType) {
                    "GSE_INIT" -> gseInit(it)
                    "GSE_START" -> startAMIS(it)
                    "GSE_OTP" -> doOtp(it)
                    "GSE_RENEW" -> gseRenew(it)
                }
            }
        }
    }

    fun saveOptNotification(otpNotification: OtpNotification) {
        gseLog.d("SAVE:NOTIFICATION_JSON")
        gseLog.d(otpNotification.toJson())
        this.otpNotification = otpNotification
    }

    private fun resetOtpNotification() {
        otpNotification = null
    }


            /**
             * Persists and acknowledges every time, but emits only while STATUS_TYC_KEY is 0.
             * Writing 199 blocks later GSE_INIT events until renewPreferences writes 0 again.
             */
            private fun gseInit(notification: Notifications.Notification) {
        persistData(notification)
        acknowledgeNotification(notification)

        if (sharedPref.getInt("STATUS_TYC_KEY") == 0) {
            gseLog.d("EMPTY_INIT")
            sharedPref.putInt("STATUS_TYC_KEY", 199)
            gseInit.emit()
        }
    }

    private fun startAMIS(notification: Notifications.Notification) {
        persistData(notification)
        acknowledgeNotification(notification)
        gseStart.emit()
    }

    /**
     * An unmatched or unsaved OTP is not acknowledged, so it stays NEW and can come back on the
     * next fetch. On a mismatch the saved OTP is kept for a later match.
     */
    private fun doOtp(notification: Notifications.Notification) {
        val otp = otpNotification
        if (otp != null) {
            gseLog.d("NOTIF_OTP:NOT_NULL")
            if (notification.id == otp.id) {
                // The emitted value is the metadata "otp" string, not the notification id.
                val otp_id = extractNotificationId(notification)
                gseLog.d("NOTIF_ID:OTP")
                gseOtp.emit(otp_id)
                refreshInbox.emit()
                resetOtpNotification()
                acknowledgeNotification(notification)
            } else
                gseLog.d("OTPS:DO_NOT_MATCH")
        } else {
            refreshInbox.emit()
            gseLog.d("NOTIF_OTP:NULL")
        }

    }

    private fun gseRenew(notification: Notifications.Notification) {
        persistData(notification)
        acknowledgeNotification(notification)
        // Writes 0 to STATUS_TYC_KEY before the check below, so the check passes whenever the
        // store returns what was just written; the renew event is then emitted and 199 is stored.
        renewPreferences()
        if (sharedPref.getInt("STATUS_TYC_KEY") == 0) {
            gseLog.d("EMPTY_INIT")
            sharedPref.putInt("STATUS_TYC_KEY", 199)
            gseRenew.emit()
        }
    }

    private fun renewPreferences() {
        sharedPref.putInt("STATUS_TYC_KEY", 0)
        sharedPref.putBoolean("STATUS_READY_TO_INITIALIZE_KEY", false)
        sharedPref.putBoolean("STATUS_INITIALIZED_KEY", false)
    }

    /**
     * Requires a "metadata" object holding prop0 to prop3; getJSONObject and getString throw if
     * any of them is missing, and the caller does not catch that. Example: prop3 "000123" is
     * stored as "123", and "000" becomes an empty string.
     */
    private fun persistData(notification: Notifications.Notification) {
        val json = notification.data.toJson()
        val jsonData = JSONObject(json)
        val data = jsonData.getJSONObject("metadata")
        val certId = data.getString("prop0")
        val gseTxId = data.getString("prop1")
        val midUid = data.getString("prop2")
        val nationalIdNumberRaw = data.getString("prop3")
        // Only leading zeros are dropped
        val nationalIdNumber = nationalIdNumberRaw.trimStart('0')
        // A missing credentialId is stored as an empty string.
        val credentialId = notification.credentialId ?: ""


        gseLog.d("PERSIST_DATA")


        sharedPref.putString("CREDENTIAL_ID_KEY", credentialId)
        sharedPref.putString("DRAMEVIK_CERT_ID_KEY", certId)
        sharedPref.putString("GSE_TX_ID_KEY", gseTxId)
        sharedPref.putString("MID_UID_CRYPT_KEY", midUid)
        sharedPref.putString("NATIONAL_ID_NUMBER_KEY", nationalIdNumber)
    }


    private fun extractNotificationId(notification: Notifications.Notification): String {

        val value = notification.data.toJson()
        val jsonData = JSONObject(value)
        val data = jsonData.getJSONObject("metadata")
        gseLog.d("NOTID")
        gseLog.d("CRRD_ID:${notification.credentialId ?: ""}}")

        return data.getString("otp")
    }

    /**
     * Runs as a separate coroutine and does not wait for it, so the acknowledgement can finish
     * after the caller returns. It is cancelled if the ViewModel is cleared.
     */
    fun acknowledgeNotification(it: Notifications.Notification) {
        viewModelScope.launch { it.acknowledge() }
    }

}
