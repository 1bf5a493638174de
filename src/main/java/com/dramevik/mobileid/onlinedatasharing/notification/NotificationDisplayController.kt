package com.dramevik.mobileid.onlinedatasharing.notification

import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.MidNotifications
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.sdk.notifications.Notifications
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import xh.Lj
import xh.dq
import xh.gN
import xh.od
import xh.wF
import xh.wG
import xh.wq
import xh.xf
import xh.zq

internal class NotificationDisplayController(
    private val notificationToDisplayRepository: NotificationToDisplayRepository,
    private val handledNotificationsRepository: HandledNotificationsRepository,
    private val mobileIDNotifications: MidNotifications,
) : NotificationDisplay {

    private val log: Logger by LoggerFactory()

    override suspend fun addNotificationToDisplay(notificationId: String) {
        try {
            val notifications = mobileIDNotifications.notifications()

            // The notification lookup is invoked reflectively; class, parameter and method names are encoded
            val classSeed = wF.qd()
            val className = xf.ud("", ((22542.inv() and classSeed) or (classSeed.inv() and 0x580e)).toShort())
            val targetClass = Class.forName(className)
            val paramTypes = arrayOfNulls<Class<*>>(2)

            val firstSeed = od.qd()
            val firstKey = ((firstSeed or 0xffffff17.toInt()) and (firstSeed.inv() or (-233).inv())).toShort()
            val firstCodes = IntArray("".length)
            val firstReader = gN("")
            var firstLength = 0
            while (firstReader.ZN()) {
                val code = firstReader.QN()
                val glyph = zq.Yd(code)
                val value = glyph.ZG(code)
                var sum = firstKey.toInt()
                var carry = firstKey.toInt()
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                var indexCarry = firstLength
                while (indexCarry != 0) {
                    val partial = sum xor indexCarry
                    indexCarry = (sum and indexCarry) shl 1
                    sum = partial
                }
                firstCodes[firstLength] = glyph.jG(value - sum)
                firstLength++
            }
            paramTypes[0] = Class.forName(String(firstCodes, 0, firstLength))

            val offsetSeed = wG.qd()
            val offset = (((-21765).inv() and offsetSeed) or (offsetSeed.inv() and 0x5504.inv())).toShort()
            val stepSeed = wG.qd()
            val step = (((-28467).inv() and stepSeed) or (stepSeed.inv() and 0x6f32.inv())).toShort()
            val secondCodes = IntArray("".length)
            val secondReader = gN("")
            var secondLength = 0
            while (secondReader.ZN()) {
                val code = secondReader.QN()
                val glyph = zq.Yd(code)
                val value = glyph.ZG(code)
                val mask = xf.qd[secondLength % xf.qd.size].toInt()
                val shift = secondLength * step + offset
                secondCodes[secondLength] = glyph.jG(value - ((shift.inv() and mask) or (mask.inv() and shift)))
                secondLength++
            }
            paramTypes[1] = Class.forName(String(secondCodes, 0, secondLength))

            val nameSeed = dq.qd()
            val nameKey = ((nameSeed or 0xffffe54c.toInt()) and (nameSeed.inv() or (-6836).inv())).toShort()
            val nameCodes = IntArray("".length)
            val nameReader = gN("")
            var nameLength = 0
            while (nameReader.ZN()) {
                val code = nameReader.QN()
                val glyph = zq.Yd(code)
                nameCodes[nameLength] = glyph.jG((nameKey.toInt() xor nameLength) + glyph.ZG(code))
                nameLength = (nameLength and 1) + (nameLength or 1)
            }
            val methodName = String(nameCodes, 0, nameLength)

            val notification = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val method = targetClass.getMethod(methodName, *paramTypes)
                try {
                    method.isAccessible = true
                    method.invoke(notifications, notificationId, continuation)
                } catch (invocationError: InvocationTargetException) {
                    throw invocationError.cause!!
                }
            } as Notifications.Notification?

            if (notification != null && notification.isRequest() && notification.status == Notifications.Status.NEW) {
                notificationToDisplayRepository.addFirst(notificationId)
            }
        } catch (e: Exception) {
            val logSeed = wq.qd()
            log.e(
                Lj.Ud(
                    "",
                    (((-4926).inv() and logSeed) or (logSeed.inv() and 0x133d.inv())).toShort(),
                    (wq.qd() xor 0xfffff5e6.toInt()).toShort()
                ),
                e
            )
        }
    }

    override fun onNotificationDisplayed(notificationId: String) {
        notificationToDisplayRepository.remove(notificationId)
        handledNotificationsRepository.handled(notificationId)
    }

    private fun Notifications.Notification.isRequest(): Boolean =
        type == Notifications.Type.REQUESTS
}
