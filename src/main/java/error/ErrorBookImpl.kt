package error

import codec.BiasSeed
import codec.CharCursor
import app.codec.CharTransform
import codec.KeySeed
import codec.MaskSeed
import codec.MixSeed
import codec.OffsetSeed
import codec.PadSeed
import codec.ShiftSeed
import codec.SymbolDecoder
import codec.TableDecoder
import codec.TextDecoder
import codec.TweakSeed
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.sdk.error.ErrorBook
import com.dramevik.mid.sdk.error.code.ErrorCode
import com.dramevik.mid.sdk.error.code.ErrorCodeCategory
import com.dramevik.mid.sdk.error.model.Error
import com.dramevik.mid.sdk.error.model.ErrorInfo
import com.dramevik.mid.sdk.error.model.FinishAction
import com.dramevik.mobileid.sdk.core.config.Info
import com.dramevik.mobileid.sdk.core.config.Settings
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException

class ErrorBookImpl(private val settings: Settings, assetFileLoader: ConfigLoader) : ErrorBook {
    private val messages: JSONObject = assetFileLoader.loadConfig()

    private val log: Logger by com.dramevik.mobileid.sdk.core.log.LoggerFactory()

    private val prefixes = listOf(ErrorCodeCategory.PHONE_BINDING_ERRORS.prefix, ErrorCodeCategory.ENROLLMENT_ERRORS.prefix)

    override fun messageTemplateFor(errorCode: Int): String {
        val error = parseError(errorCode)
        return error.message
    }

    override fun parseError(errorCode: Int): Error {
        val finishActionKeyBase = (KeySeed.value() xor -11023).toShort().toInt()
        val finishActionKeyStep = (KeySeed.value() xor 0xffffe205.toInt()).toShort().toInt()
        val finishActionKey = decodeString("") { code, index -> code - (finishActionKeyBase xor (index * finishActionKeyStep)) }
        val showErrorCodeKey = TextDecoder.decodeWithKeys("", (MaskSeed.value() xor 0x6a1b).toShort(), (MaskSeed.value() xor 0x4183).toShort())
        val titleKeyOffset = (KeySeed.value() xor 0xffffd944.toInt()).toShort().toInt()
        val titleKeyBias = (KeySeed.value() xor -18815).toShort().toInt()
        val titleKey = decodeString("") { code, index -> code - (titleKeyOffset + index) + titleKeyBias }
        val linkKeyOffset = (ShiftSeed.value() xor 0x2c22).toShort().toInt()
        val linkKeyBias = (ShiftSeed.value() xor 0x1505).toShort().toInt()
        val linkButtonTextKey = decodeString("") { code, index -> linkKeyOffset + index + code + linkKeyBias }

        return try {
            val errorCodeObject = ErrorCode(errorCode)
            val errorCodeStr = errorCodeObject.value.toString()
            val baseCodeStr = errorCodeObject.category.baseCode.value.toString()

            val errJson = when {
                messages.has(errorCodeStr) -> messages.getJSONObject(errorCodeStr)
                messages.has(baseCodeStr) -> messages.getJSONObject(baseCodeStr)
                else -> {
                    val defaultKeyOffset = (OffsetSeed.value() xor 0x288).toShort().toInt()
                    val defaultKey = decodeString("") { code, index ->
                        code - ((defaultKeyOffset + index) xor TableDecoder.TABLE[index % TableDecoder.TABLE.size].toInt())
                    }
                    messages.getJSONObject(defaultKey)
                }
            }

            val imageType = if (prefixes.contains(errorCodeObject.category.prefix)) {
                ErrorInfo.ImageType.MAN
            } else {
                ErrorInfo.ImageType.ICON_ERROR
            }

            val title = errJson.getString(titleKey)
            val messageKey = TextDecoder.decodeWithKey("", (PadSeed.value() xor 0x4b42).toShort())
            val messageText = errJson.getString(messageKey)
            val detailKeyBase = (MixSeed.value() xor 0xffffb037.toInt()).toShort().toInt()
            val detailKey = decodeString("") { code, index -> code - (detailKeyBase + detailKeyBase + detailKeyBase + index) }
            val detailText = errJson.getString(detailKey)
            val separatorOffset = (TweakSeed.value() xor 0xffffd7bd.toInt()).toShort().toInt()
            val separatorBias = (TweakSeed.value() xor 0xffff87d0.toInt()).toShort().toInt()
            val separator = decodeString("") { code, index -> code - (separatorOffset + index) - separatorBias }

            val appInfoClassName = SymbolDecoder.decode("", (MixSeed.value() xor 0xffffbe4c.toInt()).toShort(), (MixSeed.value() xor -24500).toShort())
            val appInfoGetterOffset = (MixSeed.value() xor -26370).toShort().toInt()
            val appInfoGetterBias = (MixSeed.value() xor -7841).toShort().toInt()
            val appInfoGetterName = decodeString("") { code, index -> appInfoGetterOffset + index + code - appInfoGetterBias }
            val helpInfoClassName = TableDecoder.decode("", (MixSeed.value() xor 0xffff8010.toInt()).toShort())
            val helpInfoGetterKey = (MixSeed.value() xor 0xffffd6f1.toInt()).toShort().toInt()
            val helpInfoGetterName = decodeString("") { code, index -> code - (helpInfoGetterKey xor index) }

            val message = "$messageText$separator$detailText"
                .replace(Regex(ErrorInfo.APPNAME_TOKEN), readInfo(appInfoClassName, appInfoGetterName).appName)
                .replace(Regex(ErrorInfo.HELPNUMBER_TOKEN), readInfo(helpInfoClassName, helpInfoGetterName).helpPhone)
            val showErrorCode = if (errJson.has(showErrorCodeKey)) errJson.getBoolean(showErrorCodeKey) else false
            val linkButtonText = if (errJson.has(linkButtonTextKey)) errJson.getString(linkButtonTextKey) else ""
            val finishAction = if (errJson.has(finishActionKey)) errJson.getString(finishActionKey) else FinishAction.BACK.value
            val finishActionEnum = FinishAction.values().associateBy(FinishAction::value)[finishAction] ?: FinishAction.BACK
            Error(errorCodeObject, title, message, showErrorCode, imageType, linkButtonText, finishActionEnum)
        } catch (e: JSONException) {
            val logPrefixOffset = (BiasSeed.value() xor 0x1495).toShort().toInt()
            log.e(decodeString("") { code, index -> code - (logPrefixOffset + index) } + e)
            Error(ErrorCode(-1), "", "", false, ErrorInfo.ImageType.ICON_ERROR, "", FinishAction.BACK)
        }
    }

    // Calls a parameterless Info getter on the settings through reflection.
    private fun readInfo(className: String, getterName: String): Info {
        val method = Class.forName(className).getMethod(getterName)
        val result = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Info
    }

    // Decodes an encoded string, mapping each code point with its index through the given function.
    private fun decodeString(encoded: String, offset: (code: Int, index: Int) -> Int): String {
        val cursor = CharCursor(encoded)
        val chars = IntArray(encoded.length)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val transform = CharTransform.of(ch)
            chars[index] = transform.fromCode(offset(transform.toCode(ch), index))
            index++
        }
        return String(chars, 0, index)
    }

}
