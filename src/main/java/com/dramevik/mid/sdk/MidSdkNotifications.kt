package com.dramevik.mid.sdk

import com.dramevik.mobileid.sdk.notifications.Notifications
import java.lang.reflect.InvocationTargetException
import kk.CharCodec
import kk.CharCursor
import kk.IntSeedSource
import kk.KeyedStringDecoder
import kk.ShortSeedSource

/**
 * Access to functionality of MobileID SDK.
 */
class MidSdkNotifications(
    private val midSdkProvider: MidSdkProvider
) : MidNotifications {

    override suspend fun notifications(): Notifications {
        val mobileIDSdk = mobileIdSdk()
        // Class name is stored as an encoded string and decoded character by character.
        val nameSeed = (IntSeedSource.seed() xor 0x76f9).toShort()
        val nameCursor = CharCursor("")
        val nameCodes = IntArray("".length)
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val codec = CharCodec.of(code)
            nameCodes[nameLength] = codec.charFor(codec.codeOf(code) + nameSeed + nameSeed + nameLength)
            nameLength++
        }
        val notificationsName = String(nameCodes, 0, nameLength)
        val notificationsClass = Class.forName(notificationsName)
        val notificationsMethodName = KeyedStringDecoder.decode("",
            (ShortSeedSource.seed() xor 0xffffbf3f.toInt()).toShort())
        val notificationsMethod = notificationsClass.getMethod(notificationsMethodName)
        notificationsMethod.isAccessible = true
        val notifications = try {
            notificationsMethod.invoke(mobileIDSdk)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return (notifications as Notifications)
    }

    /**
     * @return MobileIDSdk instance.
     */
    private suspend fun mobileIdSdk() = midSdkProvider.mobileIdSdk()

    companion object {
        /**
         * AMR value of unlocked MobileID SDK.
         */
        const val UNLOCKED_AMR = ""
    }
}
