package com.dramevik.mobileid.onlinedatasharing

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mid.sdk.events.MidSdkEvents
import com.dramevik.mid.sdk.events.requestReceived
import com.dramevik.mobileid.activitylog.domain.ActivityLogDetails
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.onlinedatasharing.errors.OnlineDataSharingErrorDialogType
import com.dramevik.mobileid.onlinedatasharing.notification.NotificationToDisplayRepository
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.UnableToFetchNotificationsException
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import xh.AuxiliarySeed
import xh.BaseSeed
import xh.CodePointMapper
import xh.CodePointReader
import xh.FallbackSeed
import xh.KeyedDecoder
import xh.MethodNameDecoder
import xh.PairKeyDecoder
import xh.ParameterTypeDecoder
import xh.PrimarySeed
import xh.SecondarySeed
import xh.TertiarySeed
import xh.TextDecoder
import xh.TypeNameDecoder

class OnlineDataSharingDetailsController(
    private val notificationToDisplayRepository: NotificationToDisplayRepository,
    private val mobileIDNotifications: MidNotifications,
    midSdkEvents: MidSdkEvents
) : ActivityLogDetails, Navigator by DefaultNavigator() {

    private val log by LoggerFactory()

    override val requestReceivedEvent = midSdkEvents.events.requestReceived

    override suspend fun checkForNotificationAndDisplay(context: Context, activityResult: ActivityResultLauncher<Intent>) {
        try {
            fetchPendingRequests()
            if (notificationToDisplayRepository.isEmpty()) return
            displayFirstNotification(context, activityResult)
        } catch (e: Exception) {
            log.e("checkForNotificationAndDisplay", e)
            navigate(
                OnlineDataSharingNavigationDirections.toError(
                    tag = RESULT_ERROR_TAG,
                    type = OnlineDataSharingErrorDialogType.Generic
                )
            )
        }
    }

    private suspend fun fetchPendingRequests() {
        val notifications = mobileIDNotifications.notifications()
        val filters = Notifications.Filters(
            statuses = setOf(Notifications.Status.NEW),
            types = setOf(Notifications.FilterType.Request())
        )
        // The notification query is looked up and invoked reflectively from encoded names
        val classSeed = BaseSeed.value()
        val notificationsClass = Class.forName(
            TextDecoder.decode("", (((-9822).inv() and classSeed) or (classSeed.inv() and 0x265d.inv())).toShort())
        )
        val keySeed = SecondarySeed.value()
        val key = ((keySeed or -8505) and (keySeed.inv() or (-8505).inv())).toShort()
        val stepSeed = SecondarySeed.value()
        val step = (((-26312).inv() and stepSeed) or (stepSeed.inv() and 0x66c7.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            codePoints[index] = mapper.encode(((index * step) xor key.toInt()) + mapper.decode(codePoint))
            index++
        }
        val filtersClass = Class.forName(String(codePoints, 0, index))
        val continuationClass = Class.forName(TypeNameDecoder.decode("", (PrimarySeed.value() xor 0x74f6).toShort()))
        val nameSeed = SecondarySeed.value()
        val nameStepSeed = SecondarySeed.value()
        val queryMethod = notificationsClass.getMethod(
            MethodNameDecoder.decode(
                "",
                ((nameSeed or -23411) and (nameSeed.inv() or (-23411).inv())).toShort(),
                (((-18651).inv() and nameStepSeed) or (nameStepSeed.inv() and 0x48da.inv())).toShort()
            ),
            filtersClass,
            continuationClass
        )
        val requests = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            try {
                queryMethod.isAccessible = true
                queryMethod.invoke(notifications, filters, continuation)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
        @Suppress("UNCHECKED_CAST")
        (requests as Iterable<Notifications.Notification>).sortedBy { it.created }.map { it.id }.let {
            notificationToDisplayRepository.addAll(it)
        }
        refreshPendingNotifications()
    }

    private fun displayFirstNotification(context: Context, activityResult: ActivityResultLauncher<Intent>) {
        notificationToDisplayRepository.let {
            it.get().first().also { requestID ->
                try {
                    log.d("displayFirstNotification: $requestID")
                    activityResult.launch(OnlineDataSharingActivity.createIntent(context, requestID))
                } catch (e: UnableToFetchNotificationsException) {
                    log.e("There is problem with get notification: $requestID", e)
                    navigate(
                        OnlineDataSharingNavigationDirections.toError(
                            tag = RESULT_ERROR_TAG,
                            type = OnlineDataSharingErrorDialogType.Generic
                        ))
                }
            }
        }
    }

    private suspend fun refreshPendingNotifications() {
        notificationToDisplayRepository.apply {
            get().forEach { requestID ->
                val notifications = mobileIDNotifications.notifications()
                // The single notification lookup is resolved and invoked reflectively from encoded names
                val classSeed = TertiarySeed.value()
                val notificationsClass = Class.forName(
                    PairKeyDecoder.decode(
                        "",
                        (((-4656).inv() and classSeed) or (classSeed.inv() and 0x122f.inv())).toShort(),
                        (TertiarySeed.value() xor -5814).toShort()
                    )
                )
                val idSeed = AuxiliarySeed.value()
                val requestIdClass = Class.forName(
                    ParameterTypeDecoder.decode("", (((-22248).inv() and idSeed) or (idSeed.inv() and 0x56e7.inv())).toShort())
                )
                val continuationSeed = FallbackSeed.value()
                val continuationClass = Class.forName(
                    KeyedDecoder.decode("", ((continuationSeed or 0x51f9) and (continuationSeed.inv() or 20985.inv())).toShort())
                )
                val offsetSeed = PrimarySeed.value()
                val offset = ((offsetSeed or 0x72cc) and (offsetSeed.inv() or 29388.inv())).toShort()
                val shiftSeed = PrimarySeed.value()
                val shift = ((shiftSeed or 0x671) and (shiftSeed.inv() or 1649.inv())).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = CodePointMapper.forCodePoint(codePoint)
                    codePoints[index] = mapper.encode(
                        mapper.decode(codePoint) - ((offset.toInt() and index) + (offset.toInt() or index)) + shift
                    )
                    index++
                }
                val lookupMethod = notificationsClass.getMethod(String(codePoints, 0, index), requestIdClass, continuationClass)
                val notification = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    try {
                        lookupMethod.isAccessible = true
                        lookupMethod.invoke(notifications, requestID, continuation)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as Notifications.Notification?
                notification?.status
                    .let { status ->
                    if (status == Notifications.Status.DENIED || status == Notifications.Status.EXPIRED) remove(requestID)
                }
            }
        }
    }

    companion object {
        private const val RESULT_ERROR_TAG = "activityLogErrorDialog"
    }

    override fun observeNavigation(lifecycleOwner: LifecycleOwner) {
        (this as Navigator).observeNavigation(lifecycleOwner)
    }

}
