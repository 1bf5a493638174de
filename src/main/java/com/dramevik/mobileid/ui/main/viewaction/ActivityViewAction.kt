package com.dramevik.mobileid.ui.main.viewaction

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import app.codec.KeyTable
import codec.LiteralDecoder
import codec.MaskSeed
import codec.SeedSource
import codec.ShiftSeed
import app.codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dortavan.eid.R
import java.lang.reflect.InvocationTargetException

/**
 * Each ViewAction has its own type, for example "PHONE" or "EMAIL", and each type describes a different action.
 * This class maps these types to their start actions. A new type of ViewAction needs a new method here,
 * which returns the start action for that type.
 */
class ActivityViewAction() {
    private val log: Logger by LoggerFactory()

    private val phoneIntentParser = PhoneIntentParser()
    private val emailIntentParser = EmailIntentParser()


    fun getText(context: Context, action: ViewAction): String {
        val actionLabelResourceId = getStringResourceId(context, action.label, R.string.mid_wl_ok)
        val mask = (SeedSource.seed() xor 0x11f8).toShort()
        val step = (SeedSource.seed() xor 0x4f65).toShort()
        // decodes an obfuscated string from its code points
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            codes[index] = transform.fromCode((index * step xor mask.toInt()) + transform.toCode(code))
            index++
        }
        val textOwnerClass = Class.forName(String(codes, 0, index))
        val textGetter = textOwnerClass.getMethod(
            StringDecoder.decode("", (SeedSource.seed() xor 0x1089).toShort(), (SeedSource.seed() xor 0x19f).toShort()),
            Int::class.javaPrimitiveType
        )
        val text = try {
            textGetter.isAccessible = true
            textGetter.invoke(context, actionLabelResourceId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return text as String
    }



    fun getAction(context: Activity, action: ViewAction): ViewActionType = when(action.type) {
        PHONE -> getPhoneStartAction(context, action)
        EMAIL -> getEmailStartAction(context, action)
        WEB_LINK -> getWeblinkStartAction(context, action)
        BACK -> ViewActionType.Back(context)
        FINISH_WITH_RESULT -> ViewActionType.FinishWithResult(context)
        CLOSE_APP -> ViewActionType.CloseApp(context)
        else -> ViewActionType.Empty(context)
    }

    private fun getPhoneStartAction(context: Activity, action: ViewAction): ViewActionType.Action =
        context.getString(getStringResourceId(context, action.destination, R.string.mid_wl_help_phone))
            .let { resolvedPhoneNumber ->
                ViewActionType.Action(context, resolvedPhoneNumber, phoneIntentParser)
            }

    private fun getWeblinkStartAction(context: Activity, action: ViewAction): ViewActionType.WeblinkAction =
            context.getString(getStringResourceId(context, action.destination, R.string.mid_wl_help_weblink))
                    .let { resolvedPhoneNumber ->
                            ViewActionType.WeblinkAction(context, resolvedPhoneNumber)
                    }

    private fun getEmailStartAction(context: Activity, action: ViewAction): ViewActionType.Action =
        context.getString(getStringResourceId(context, action.destination, R.string.mid_wl_email_address))
            .let { resolvedMailTo ->
                ViewActionType.Action(context, resolvedMailTo, emailIntentParser)
            }

    private fun getStringResourceId(context: Context, resourceName: String, defaultResourceId: Int): Int {
        val mask = (KeySeed.seed() xor 0x643a).toShort()
        val step = (KeySeed.seed() xor 0x7cd).toShort()
        // decodes an obfuscated string from its code points
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            codes[index] = transform.fromCode(transform.toCode(code) - (index * step xor mask.toInt()))
            index++
        }
        val contextClassName = String(codes, 0, index)
        return try {
            val contextClass = Class.forName(contextClassName)
            val resourcesGetter = contextClass.getMethod(
                TextDecoder.decode("", (MaskSeed.seed() xor -24687).toShort(), (MaskSeed.seed() xor -11351).toShort())
            )
            val rawResources = try {
                resourcesGetter.isAccessible = true
                resourcesGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val resources = rawResources as Resources
            val resourceType = SymbolDecoder.decode("", (MaskSeed.seed() xor 0x9587).toShort(), (MaskSeed.seed() xor 0xb475).toShort())
            val packageOwnerClass = Class.forName(
                LiteralDecoder.decode("", (SeedSource.seed() xor 0x5c1e).toShort(), (SeedSource.seed() xor 0x1a36).toShort())
            )
            val shift = (ShiftSeed.seed() xor -5393).toShort()
            // decodes an obfuscated string with the shared key table
            val nameCodes = IntArray("".length)
            val nameCursor = CharCursor("")
            var nameIndex = 0
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val transform = CharTransform.of(code)
                nameCodes[nameIndex] = transform.fromCode(
                    transform.toCode(code) - (KeyTable.KEYS[nameIndex % KeyTable.KEYS.size].toInt() xor (shift + nameIndex))
                )
                nameIndex++
            }
            val packageGetter = packageOwnerClass.getMethod(String(nameCodes, 0, nameIndex))
            val packageName = try {
                packageGetter.isAccessible = true
                packageGetter.invoke(context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            resources.getIdentifier(resourceName, resourceType, packageName as String?).takeIf { it != 0 } ?: defaultResourceId
        } catch (e: Exception) {
            val logMask = (KeySeed.seed() xor 0x65f9).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CharCursor("")
            var messageIndex = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.next()
                val transform = CharTransform.of(code)
                messageCodes[messageIndex] = transform.fromCode((logMask.toInt() xor messageIndex) + transform.toCode(code))
                messageIndex++
            }
            log.e(String(messageCodes, 0, messageIndex) + e)
            defaultResourceId
        }
    }


    companion object {
        const val PHONE = "PHONE"
        const val EMAIL = "EMAIL"
        const val WEB_LINK = "WEB_LINK"
        const val BACK = "BACK"
        const val FINISH_WITH_RESULT = "FINISH_WITH_RESULT"
        const val CLOSE_APP = "CLOSE_APP"
    }
}
