package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal.tutorial

import android.content.Intent
import android.os.Bundle

import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.ErrorInfoActivity

import java.lang.reflect.InvocationTargetException

import org.koin.android.ext.android.inject

import xh.ClassNameDecoder
import xh.CodePointMapper
import xh.CodePointReader
import xh.DualKeyDecoder
import xh.KeyMask
import xh.KeyNonce
import xh.KeyOffset
import xh.KeyPad
import xh.KeySalt
import xh.KeyShift
import xh.KeySource
import xh.KeyTable
import xh.NameDecoder
import xh.RuntimeGuard
import xh.StringCipher
import xh.StringDecoder

internal class NfcPermissionDeniedActivity : ErrorInfoActivity() {
    private val settings: Settings by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title text is resolved through a reflectively looked-up method taking the resource id
        val titleClass = Class.forName(StringCipher.decode("", (KeyMask.value() xor 0xffffee9f.toInt()).toShort()))
        val titleTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val titleArgs = arrayOf<Any?>(R.string.mid_sdk_icao_nfc_permission_title)
        val titleBase = (KeyMask.value() xor 0xffffe8d6.toInt()).toShort()
        val titleMask = KeyMask.value()
        val titleStep = ((titleMask or 0xffffbb89.toInt()) and (titleMask.inv() or (-17527).inv())).toShort()
        val titleName = IntArray("".length)
        val titleReader = CodePointReader("")
        var titleIndex = 0
        while (titleReader.hasNext()) {
            val codePoint = titleReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            val key = KeyTable.KEYS[titleIndex % KeyTable.KEYS.size].toInt()
            var sum = titleBase + titleBase
            var carry = titleIndex * titleStep
            // Bitwise addition of carry into sum
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val mixed = (sum.inv() and key) or (key.inv() and sum)
            titleName[titleIndex] = mapper.encode((mixed and value) + (mixed or value))
            var increment = 1
            while (increment != 0) {
                val partial = titleIndex xor increment
                increment = (titleIndex and increment) shl 1
                titleIndex = partial
            }
        }
        val titleMethod = titleClass.getMethod(String(titleName, 0, titleIndex), *titleTypes)
        val titleResult = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(this, *titleArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        this.title = titleResult as String?

        val headerSeed = KeyOffset.value()
        val headerClass = Class.forName(
            ClassNameDecoder.decode("", ((headerSeed or 0xffffb31c.toInt()) and (headerSeed.inv() or (-19684).inv())).toShort()),
        )
        val headerTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val headerArgs = arrayOf<Any?>(R.string.mid_sdk_icao_nfc_permission_header)
        val shiftSeed = KeyShift.value()
        val headerMethod = headerClass.getMethod(
            KeyTable.decipher("", ((shiftSeed or 0x6fc1) and (shiftSeed.inv() or 28609.inv())).toShort()),
            *headerTypes,
        )
        val headerResult = try {
            headerMethod.isAccessible = true
            headerMethod.invoke(this, *headerArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val header = headerResult as String
        setHeader(header, com.dramevik.mobileid.sdk.features.enrollment.commonui.R.color.mid_sdk_gray_dark)
        setImage(ErrorInfo.ImageType.SETTINGS)

        // The app name comes from the Info returned by a reflective call on the injected settings
        val currentSettings = settings
        val saltSeed = KeySalt.value()
        val settingsKey = ((saltSeed or 0xf43) and (saltSeed.inv() or 3907.inv())).toShort()
        val settingsClassName = IntArray("".length)
        val settingsReader = CodePointReader("")
        var settingsIndex = 0
        while (settingsReader.hasNext()) {
            val codePoint = settingsReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            val shift = (settingsKey.toInt() and settingsKey.toInt()) + (settingsKey.toInt() or settingsKey.toInt()) + settingsKey
            settingsClassName[settingsIndex] = mapper.encode(value - ((shift and settingsIndex) + (shift or settingsIndex)))
            settingsIndex++
        }
        val formatArgs = arrayOfNulls<Any>(1)
        val settingsClass = Class.forName(String(settingsClassName, 0, settingsIndex))
        val infoTypes = arrayOf<Class<*>?>()
        val infoArgs = arrayOf<Any?>()
        val offsetSeed = KeyOffset.value()
        val infoMethod = settingsClass.getMethod(
            StringCipher.unmask("", ((offsetSeed or 0xffff8377.toInt()) and (offsetSeed.inv() or (-31881).inv())).toShort()),
            *infoTypes,
        )
        val infoResult = try {
            infoMethod.isAccessible = true
            infoMethod.invoke(currentSettings, *infoArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        formatArgs[0] = (infoResult as Info).appName

        val padSeed = KeyPad.value()
        val messageClass = Class.forName(
            NameDecoder.decode("", (((-3431).inv() and padSeed) or (padSeed.inv() and 0xd66.inv())).toShort()),
        )
        val messageTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java)
        val messageArgs = arrayOf<Any?>(R.string.mid_sdk_icao_nfc_permission_message, formatArgs)
        val nonceSeed = KeyNonce.value()
        val messageBase = (((-32598).inv() and nonceSeed) or (nonceSeed.inv() and 0x7f55.inv())).toShort()
        val nonceOffsetSeed = KeyNonce.value()
        val messageOffset = (((-10702).inv() and nonceOffsetSeed) or (nonceOffsetSeed.inv() and 0x29cd.inv())).toShort()
        val messageName = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageIndex = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            messageName[messageIndex] = mapper.encode(mapper.decode(codePoint) - (messageBase + messageIndex) - messageOffset)
            var increment = 1
            while (increment != 0) {
                val partial = messageIndex xor increment
                increment = (messageIndex and increment) shl 1
                messageIndex = partial
            }
        }
        val messageMethod = messageClass.getMethod(String(messageName, 0, messageIndex), *messageTypes)
        val messageResult = try {
            messageMethod.isAccessible = true
            messageMethod.invoke(this, *messageArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val message = messageResult as String
        setMessage(message)

        addSettingsButton()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.dramevik.mobileid.sdk.features.enrollment.commonui.R.drawable.ic_close)
    }

    fun addSettingsButton() {
        val buttonsView = getDynamicButtonsView()
        val sourceSeed = KeySource.value()
        val labelClass = Class.forName(
            StringCipher.decodeWithKeys(
                "",
                ((24401.inv() and sourceSeed) or (sourceSeed.inv() and 0x5f51)).toShort(),
                (KeySource.value() xor 0x706f).toShort(),
            ),
        )
        val labelTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
        val labelArgs = arrayOf<Any?>(R.string.mid_sdk_icao_nfc_permission_settings)
        val labelBase = (KeyMask.value() xor 0xffffe23a.toInt()).toShort()
        val labelName = IntArray("".length)
        val labelReader = CodePointReader("")
        var labelIndex = 0
        while (labelReader.hasNext()) {
            val codePoint = labelReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.decode(codePoint)
            val key = KeyTable.KEYS[labelIndex % KeyTable.KEYS.size].toInt()
            var sum = labelBase.toInt()
            var carry = labelIndex
            // Bitwise addition of carry into sum
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            labelName[labelIndex] = mapper.encode(value - ((sum.inv() and key) or (key.inv() and sum)))
            labelIndex = (labelIndex and 1) + (labelIndex or 1)
        }
        val labelMethod = labelClass.getMethod(String(labelName, 0, labelIndex), *labelTypes)
        val labelResult = try {
            labelMethod.isAccessible = true
            labelMethod.invoke(this, *labelArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val label = labelResult as String
        buttonsView.addActionView(label) {
            openSettingsAndFinish(this)
        }
    }

    private fun openSettingsAndFinish(activity: NfcPermissionDeniedActivity) {
        val actionSeed = KeySource.value()
        val intent = Intent(
            KeyTable.unscramble("", ((actionSeed or 0x68d9) and (actionSeed.inv() or 26841.inv())).toShort()),
        )
        RuntimeGuard.check()
        val maskSeed = KeyMask.value()
        val targetClass = Class.forName(
            KeyTable.unmask("", ((maskSeed or 0xffffc4d6.toInt()) and (maskSeed.inv() or (-15146).inv())).toShort()),
        )
        val intentTypes = arrayOfNulls<Class<*>>(1)
        val typeSeed = KeySalt.value()
        val typeMask = KeySalt.value()
        intentTypes[0] = Class.forName(
            DualKeyDecoder.decode(
                "",
                ((3229.inv() and typeSeed) or (typeSeed.inv() and 0xc9d)).toShort(),
                ((17054.inv() and typeMask) or (typeMask.inv() and 0x429e)).toShort(),
            ),
        )
        val intentArgs = arrayOf<Any?>(intent)
        val methodSeed = KeySource.value()
        val intentMethod = targetClass.getMethod(
            StringDecoder.decode("", ((methodSeed or 0x200d) and (methodSeed.inv() or 8205.inv())).toShort()),
            *intentTypes,
        )
        try {
            intentMethod.isAccessible = true
            intentMethod.invoke(activity, *intentArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        activity.finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
