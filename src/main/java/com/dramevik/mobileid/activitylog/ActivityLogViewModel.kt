package com.dramevik.mobileid.activitylog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.activitylog.domain.ActivityLogNotificationsSynchronizer
import com.dramevik.mobileid.activitylog.domain.model.ActivityLogEvent
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogDeleteEventUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.ActivityLogSaveMessageEventUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.loadevents.GetActivityLogEventsUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.shareevents.GetShareEventsContentUseCase
import com.dramevik.mobileid.activitylog.domain.usecase.shareevents.GetShareEventsFileUseCase
import com.dramevik.mobileid.sdk.notifications.Notifications
import com.dramevik.mobileid.sdk.notifications.Page
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import decoding.ClassNameDecoder2
import decoding.ClassNameDecoder3
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.SeedProviderDq
import decoding.SeedProviderQd
import decoding.SeedProviderWF
import decoding.SeedProviderWG
import decoding.SeedProviderWq
import decoding.SeedProviderYF
import decoding.StringDecoderLj
import decoding.TextDecoder

class ActivityLogViewModel(
    private val mobileIDNotifications: MidNotifications,
    private val activityLogSaveMessageEventUseCase: ActivityLogSaveMessageEventUseCase,
    private val getShareEventsFileUseCase: GetShareEventsFileUseCase,
    private val activityLogDeleteEventUseCase: ActivityLogDeleteEventUseCase,
    getActivityLogEventsUseCase: GetActivityLogEventsUseCase,
    private val getShareEventsContentUseCase: GetShareEventsContentUseCase,
    private val activityLogEventsSynchronizer: ActivityLogNotificationsSynchronizer,
) : ViewModel() {
    private val log by ActivityLogLogger()

    private val _eventsLogFile = MutableSharedFlow<File>()
    val eventsLogFile = _eventsLogFile.asSharedFlow()

    val eventItems: Flow<PagingData<ActivityLogEvent>> =
        getActivityLogEventsUseCase(pageSize = UI_PAGE_SIZE)

    fun deleteEvent(id: Int): Job =
        viewModelScope.launch { activityLogDeleteEventUseCase(id = id) }

    suspend fun synchronizeNotifications(): Unit =
        kotlin.run {
            log.d("synchronizeNotifications()")

            synchronizeMessages()
            synchronizeLifecycleNotifications()
        }

    fun shareLogs() {
        log.d("shareLogs()")

        viewModelScope.launch {
            val shareEvents = getShareEventsContentUseCase()
            _eventsLogFile.emit(getShareEventsFileUseCase(shareEvents))
        }
    }

    private suspend fun synchronizeMessages(page: Int = 0) {
        log.d(
            TextDecoder.decode(
                "",
                (SeedProviderDq.seed() xor -25478).toShort(),
                (SeedProviderDq.seed() xor -29614).toShort(),
            ) + page
        )
        try {
            val notifications =
                mobileIDNotifications
                    .notifications()

            val filters = Notifications.Filters(
                page = Page(
                    number = page,
                    size = SYNCHRONIZE_PAGE_SIZE,
                ),
                statuses = setOf(Notifications.Status.NEW),
                types = setOf(Notifications.FilterType.Message),
            )

            // The filtered listing is looked up and invoked by reflection, suspending on its result
            val notificationsClass =
                Class.forName(StringDecoderLj.decodeSingle("", (SeedProviderDq.seed() xor -171).toShort()))
            val parameterTypes = arrayOfNulls<Class<*>>(2)
            parameterTypes[0] = Class.forName(
                ClassNameDecoder2.decode(
                    "",
                    (SeedProviderYF.seed() xor -20985).toShort(),
                    (SeedProviderYF.seed() xor -1575).toShort(),
                )
            )
            parameterTypes[1] = Class.forName(ClassNameDecoder3.decode("", (SeedProviderWF.seed() xor 26423).toShort()))

            val methodSeed = (SeedProviderWF.seed() xor 3996).toShort()
            val methodNameChars = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val codePoint = methodNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                methodNameChars[methodNameLength] =
                    mapper.write(mapper.read(codePoint) - (methodSeed + methodNameLength))
                methodNameLength++
            }
            val method =
                notificationsClass.getMethod(String(methodNameChars, 0, methodNameLength), *parameterTypes)

            val result = try {
                method.isAccessible = true
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    method.invoke(notifications, filters, continuation)
                }
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }

            @Suppress("UNCHECKED_CAST")
            val messages =
                (result as Iterable<Notifications.Notification>)
                    .sortedBy { it.created }

            messages.forEach {
                activityLogSaveMessageEventUseCase(notification = it)
            }

            // Synchronizes the remaining messages
            if (messages.size == SYNCHRONIZE_PAGE_SIZE)
                synchronizeMessages(page = page + 1)
        } catch (e: Exception) {
            val messageSeed = (SeedProviderQd.seed() xor 0x2a88).toShort()
            val messageShift = (SeedProviderQd.seed() xor 0x42cf).toShort()
            val messageChars = IntArray("".length)
            val messageReader = CodePointReader("")
            var messageLength = 0
            while (messageReader.hasNext()) {
                val codePoint = messageReader.next()
                val mapper = CodePointMapper.of(codePoint)
                messageChars[messageLength] =
                    mapper.write(mapper.read(codePoint) - (messageSeed + messageLength) + messageShift)
                messageLength++
            }
            log.e(String(messageChars, 0, messageLength), e)
        }
    }

    private suspend fun synchronizeLifecycleNotifications(page: Int = 0) {
        val logSeed = (SeedProviderWG.seed() xor -29581).toShort()
        val logShift = (SeedProviderWG.seed() xor -28987).toShort()
        val logChars = IntArray("".length)
        val logReader = CodePointReader("")
        var logLength = 0
        while (logReader.hasNext()) {
            val codePoint = logReader.next()
            val mapper = CodePointMapper.of(codePoint)
            logChars[logLength] = mapper.write(logSeed + logLength + mapper.read(codePoint) - logShift)
            logLength++
        }
        log.d(String(logChars, 0, logLength) + page)
        try {
            val notifications =
                mobileIDNotifications
                    .notifications()

            val filters =
                Notifications.Filters(
                    page = Page(
                        number = page,
                        size = SYNCHRONIZE_PAGE_SIZE,
                    ),
                    statuses = setOf(Notifications.Status.COMPLETED),
                    types = setOf(Notifications.FilterType.Lifecycle()),
                )

            // The filtered listing is looked up and invoked by reflection, suspending on its result
            val classSeed = (SeedProviderYF.seed() xor -21813).toShort()
            val classNameChars = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameLength = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                classNameChars[classNameLength] = mapper.write(classSeed + classNameLength + mapper.read(codePoint))
                classNameLength++
            }
            val notificationsClass = Class.forName(String(classNameChars, 0, classNameLength))
            val parameterTypes = arrayOfNulls<Class<*>>(2)

            val filtersSeed = (SeedProviderWq.seed() xor -14101).toShort()
            val filtersNameChars = IntArray("".length)
            val filtersNameReader = CodePointReader("")
            var filtersNameLength = 0
            while (filtersNameReader.hasNext()) {
                val codePoint = filtersNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                filtersNameChars[filtersNameLength] =
                    mapper.write(mapper.read(codePoint) - (filtersSeed + filtersSeed + filtersNameLength))
                filtersNameLength++
            }
            parameterTypes[0] = Class.forName(String(filtersNameChars, 0, filtersNameLength))

            val continuationSeed = (SeedProviderDq.seed() xor -7839).toShort()
            val continuationStep = (SeedProviderDq.seed() xor -4919).toShort()
            val continuationNameChars = IntArray("".length)
            val continuationNameReader = CodePointReader("")
            var continuationNameLength = 0
            while (continuationNameReader.hasNext()) {
                val codePoint = continuationNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                continuationNameChars[continuationNameLength] = mapper.write(
                    mapper.read(codePoint) -
                        (KeyTable.keys[continuationNameLength % KeyTable.keys.size].toInt() xor
                            (continuationNameLength * continuationStep + continuationSeed))
                )
                continuationNameLength++
            }
            parameterTypes[1] = Class.forName(String(continuationNameChars, 0, continuationNameLength))

            val methodSeed = (SeedProviderWq.seed() xor -24291).toShort()
            val methodNameChars = IntArray("".length)
            val methodNameReader = CodePointReader("")
            var methodNameLength = 0
            while (methodNameReader.hasNext()) {
                val codePoint = methodNameReader.next()
                val mapper = CodePointMapper.of(codePoint)
                methodNameChars[methodNameLength] =
                    mapper.write((methodSeed.toInt() xor methodNameLength) + mapper.read(codePoint))
                methodNameLength++
            }
            val method =
                notificationsClass.getMethod(String(methodNameChars, 0, methodNameLength), *parameterTypes)

            val result = try {
                method.isAccessible = true
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    method.invoke(notifications, filters, continuation)
                }
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }

            @Suppress("UNCHECKED_CAST")
            val events =
                (result as Iterable<Notifications.Notification>)
                    .sortedBy { it.created }

            if (events.isNotEmpty()) activityLogEventsSynchronizer.synchronize(notifications = events)

            // Synchronizes the remaining notifications
            if (events.size == SYNCHRONIZE_PAGE_SIZE)
                synchronizeLifecycleNotifications(page = page + 1)
        } catch (e: Exception) {
            log.e(
                StringDecoderLj.decodeDouble(
                    "",
                    (SeedProviderWF.seed() xor 1873).toShort(),
                    (SeedProviderWF.seed() xor 14763).toShort(),
                ),
                e,
            )
        }
    }

    companion object {
        private const val SYNCHRONIZE_PAGE_SIZE = 100
        private const val UI_PAGE_SIZE = 20
    }
}
