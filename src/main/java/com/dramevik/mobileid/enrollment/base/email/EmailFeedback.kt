/*
 * Prepares feedback emails. The recipient and subject are resolved once at construction from
 * `settings`, whose getters are invoked reflectively and return an `Info`. The address is
 * `Info.emailAddress`, and the subject is the subject string resource filled with `Info.appName`.
 * Each `send` call wraps a body and optional attachment into an `Email` for the injected
 * `EmailSender`. A failing lookup makes the constructor throw.
 */
package com.dramevik.mobileid.enrollment.base.email

import android.content.Context
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.Email
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import java.io.File
import java.lang.reflect.InvocationTargetException
import kk.CharCodec
import kk.CharCursor
import kk.IntSeedSource
import kk.IntSeedSourceQH
import kk.IntSeedSourceTg
import kk.IntSeedSourceWD
import kk.MethodNameDecoderCap
import kk.MethodNameDecoderUu

class EmailFeedback(context: Context, private val emailSender: EmailSender, settings: Settings) {
    // The settings getters are looked up by reflection from encoded names.
    private val address: String = run {
        // Two shorts from the same seed source act as key and salt for the class-name decoder.
        val classKey = (IntSeedSourceQH.seed() xor -5561).toShort()
        val classSalt = (IntSeedSourceQH.seed() xor -10725).toShort()
        val settingsClass = Class.forName(MethodNameDecoderUu.decode("", classKey, classSalt))
        val method = settingsClass.getMethod(
            MethodNameDecoderCap.decode("", (IntSeedSourceWD.seed() xor 2304).toShort())
        )
        // The result is cast to `Info`, so a getter returning another type throws
        // `ClassCastException`.
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (info as Info).emailAddress
    }

    /**
     * `appName` fills the placeholder in the subject resource.
     */
    private val subject: String = context.getString(R.string.mid_sdk_email_subject, run {
        val settingsClass = Class.forName(run {
            val key = (IntSeedSource.seed() xor -20810).toShort()
            val step = (IntSeedSource.seed() xor -20601).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // The subtracted amount is `(index * step) xor key`. With step 3, key 1 and index
                // 2 that is `6 xor 1 = 7`.
                codes[index] = codec.fromValue(codec.toValue(code) - ((index * step) xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        })
        val method = settingsClass.getMethod(run {
            val key = (IntSeedSourceTg.seed() xor -25281).toShort()
            val offset = (IntSeedSourceTg.seed() xor -10884).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each value is lowered by `key + index` and then by `offset`.
                codes[index] = codec.fromValue(codec.toValue(code) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        })
        val info = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        (info as Info).appName
    })

    /**
     * The body defaults to empty with no attachment. The result is whatever `emailSender.send`
     * returns.
     */
    fun send(body: String = "", attachment: File? = null) =
        Email(address, subject, body, attachment)
            .let { emailSender.send(it) }
}
