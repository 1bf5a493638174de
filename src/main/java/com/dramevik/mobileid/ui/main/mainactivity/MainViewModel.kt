package com.dramevik.mobileid.ui.main.mainactivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dramevik.mid.MidAppStatus
import com.dramevik.mid.MidSdkStatus
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mid.sdk.events.EventType
import com.dramevik.mid.sdk.events.LegacyMidSdkEvents
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.notificationReceived
import com.dramevik.mid.unlock.time.TimeUpdater
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.Log
import com.dramevik.mobileid.enrollment.ResumeEnrollment
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.DeeplinkData
import com.dramevik.mobileid.enrollment.ui.inperson.deeplink.WelcomeDeepLink
import com.dramevik.mobileid.enrollment.ui.preenrollment.EnrollmentController
import com.dramevik.mobileid.qrhandler.QrHandler
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.ui.inbox.OnlineAuthenticationDeepLinkHandler
import com.dramevik.mobileid.ui.main.bottomnavigation.Tab
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeData
import com.dramevik.mobileid.ui.main.mainactivity.badge.BadgeViewModel
import com.dramevik.mobileid.ui.main.mainactivity.gse.domain.PreferencesManager
import com.dramevik.mobileid.ui.main.mainactivity.gse.viewmodel.GSENotificationsViewModel

import java.lang.reflect.InvocationTargetException

import kk.CharCodec
import kk.CharCursor
import kk.ClassNameDecoder
import kk.ClassSeedSource
import kk.ReflectSeedSource
import kk.SeedSource
import kk.TypeNameDecoder

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.launch

internal class MainViewModel(
    pluginLoader: PluginLoader,
    private val badgeViewModel: BadgeViewModel,
    private val deeplinkData: DeeplinkData,
    private val onlineAuthenticationDeepLinkHandler: OnlineAuthenticationDeepLinkHandler,
    private val requestService: RequestService,
    private val midSdkEvents: MidSdkEvents,
    private val legacyMidSdkEvents: LegacyMidSdkEvents,
    private val midSdkStatus: MidSdkStatus,
    private val resumeEnrollment: ResumeEnrollment,
    private val enrollmentController: EnrollmentController,
    private val credentialsAdapter: CredentialsAdapter,
    private val timeUpdater: TimeUpdater,
    private val gseNotificationsViewModel: GSENotificationsViewModel,
    private val sharedPref: PreferencesManager,
) : ViewModel() {

    val toRequestsEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val nextEnrollmentErrorEvent = MutableLiveData<LiveDataEvent<Unit>>()
    val statusTyC =  sharedPref.getInt("STATUS_TYC_KEY")
    val showOptionsFlag = sharedPref.getInt("FIREBASE_GSE_STATUS_KEY")
    val gotGseNotification = if(statusTyC != 0) true else false

    //If gseNotification is received we show the following menu options
    val plugins = if(gotGseNotification && showOptionsFlag == 202) pluginLoader.plugins else pluginLoader.plugins.filter { it -> it != Tab.ADOCUMENTS && it != Tab.ANOTIFICATION}
    val loader = LoaderLiveData()
    val gseLoader = LoaderLiveData()

    fun showGseLoader() {
        gseLoader.value = true
    }

    fun hideGseLoader() {
        gseLoader.value = false
    }

    suspend fun getGseNotifications() {
        Log.e("VIEW_MODEL","INIT:PENDING_REQUEST_INIT")
        gseNotificationsViewModel.getGSENotifications()
    }

    val eventEmitter = MutableLiveData<LiveDataEvent<CredentialDataEventType>>()

    val sdkListenersRequestsEvents: MutableLiveData<LiveDataEvent<EventType.NotificationEvent.RequestReceived>>
        get() =
            legacyMidSdkEvents.requestsEvents

    private fun collectEvents() = viewModelScope.launch {
        credentialsAdapter.events.collect {
            eventEmitter.value = LiveDataEvent(it)
        }
    }

    init {
        handleUpdateEvents()
        collectEvents()
        viewModelScope.launch {
            timeUpdater.update()
            val requests = requestService.getPendingRequests()
            handlePendingRequests(requests)
            updateBadgeCountIfNeeded(requests)
        }
    }

    fun initialize() = viewModelScope.launch {
        loader.run {
            checkNextEnrollmentStatus()
            deeplinkData.data?.also { handleDeeplink(it) }
        }
    }

    private fun handleUpdateEvents() = viewModelScope.launch {
        midSdkEvents.events
            .notificationReceived
            .collect {
                Log.e("VIEW_MODEL","NOTIFICATION_RECEIVED:handleUpdateEvents")
                val requests =   requestService.getPendingRequests()
                gseNotificationsViewModel.getGSENotifications()
                updateBadgeCountIfNeeded(requests)
            }
    }

    private suspend fun checkNextEnrollmentStatus() {
        // The status lookup is resolved reflectively from encoded class and method names
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val classSeed = ClassSeedSource.seed()
            val statusClass = Class.forName(
                ClassNameDecoder.decode("", ((classSeed or -21671) and (classSeed.inv() or (-21671).inv())).toShort())
            )
            val paramSeed = SeedSource.seed()
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TypeNameDecoder.decode("", ((30795.inv() and paramSeed) or (paramSeed.inv() and 0x784b)).toShort()))
            )
            val methodSeed = (ReflectSeedSource.seed() xor 0x85f).toShort()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                codePoints[length] = codec.encode(methodSeed + methodSeed + length + codec.decode(code))
                length = (length and 1) + (length or 1)
            }
            val method = statusClass.getMethod(String(codePoints, 0, length), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(midSdkStatus, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        if (result == MidAppStatus.NEXT_ENROLLMENT_IN_PROGRESS) {
            runCatching {
                resumeEnrollment.process()
            }.onFailure {
                nextEnrollmentErrorEvent.emit()
            }
        }
    }

    private suspend fun handleDeeplink(deeplink: WelcomeDeepLink) {
        if (deeplink is WelcomeDeepLink.ClaimsDeepLink) {
            handleOnlineAuthenticationDeepLink(deeplink)
        } else if (deeplink is WelcomeDeepLink.EnrollmentDeepLink) {
            enrollmentController.navigateToAddCredential()
        } else {
            QrHandler.HandleResult.NotHandled
        }
    }

    private suspend fun handleOnlineAuthenticationDeepLink(deeplink: WelcomeDeepLink.ClaimsDeepLink) {
        deeplinkData.delete()
        val result = onlineAuthenticationDeepLinkHandler.handle(deeplink)
        if (result.isSuccess)
            toRequestsEvent.emit()
    }

    private fun handlePendingRequests(notifications: List<Notifications.Notification>) {
        if (notifications.isNotEmpty()) {
            toRequestsEvent.emit()
        }
    }

    private fun updateBadgeCountIfNeeded(notifications: List<Notifications.Notification>) {
        if (notifications.isNotEmpty()) {
            val badge = BadgeData(Tab.INBOX, notifications.size)
            badgeViewModel.updateInboxBadge(badge)
        }
    }
}
