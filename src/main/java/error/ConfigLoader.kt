package error

import android.content.Context
import android.content.res.AssetManager

import codec.CharCursor
import app.codec.CharTransform
import codec.LiteralDecoder
import codec.MaskSource
import codec.NameDecoder
import codec.OffsetSource
import codec.PadSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import codec.SymbolDecoder
import codec.TextDecoder

import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset

import org.json.JSONObject

class ConfigLoader(private val context: Context) {

    fun loadConfig(): JSONObject {
        val fileName = TextDecoder.decode(
            "",
            (SaltSource.value() xor 0x31ea).toShort(),
            (SaltSource.value() xor 0x5b9f).toShort()
        )

        // The asset manager is obtained reflectively from the context
        val contextClass = Class.forName(
            SymbolDecoder.decode(
                "",
                (MaskSource.value() xor 0x5106).toShort(),
                (MaskSource.value() xor 0x3157).toShort()
            )
        )
        val assetsGetter = contextClass.getMethod(
            NameDecoder.decode(
                "",
                (ShiftSource.value() xor 0x7603).toShort(),
                (ShiftSource.value() xor 0x4492).toShort()
            )
        )
        val assetManager = try {
            assetsGetter.isAccessible = true
            assetsGetter.invoke(context) as AssetManager
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val keyA = (SeedSource.value() xor 0x7ff6).toShort()
        val keyB = (SeedSource.value() xor 0x2dd2).toShort()
        val helperName = IntArray("".length)
        val helperCursor = CharCursor("")
        var helperLength = 0
        while (helperCursor.hasNext()) {
            val c = helperCursor.next()
            val transform = CharTransform.of(c)
            helperName[helperLength] = transform.encode(keyA + helperLength + transform.decode(c) + keyB)
            helperLength++
        }
        val helperClass = Class.forName(String(helperName, 0, helperLength))

        val firstParam = Class.forName(TextDecoder.decodeSingle("", (SeedSource.value() xor 0x2825).toShort()))
        val keyC = (SaltSource.value() xor 0x7267).toShort()
        val secondName = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val c = secondCursor.next()
            val transform = CharTransform.of(c)
            secondName[secondLength] = transform.encode((keyC.toInt() xor secondLength) + transform.decode(c))
            secondLength++
        }
        val secondParam = Class.forName(String(secondName, 0, secondLength))

        // Opens the asset stream through a static helper
        val opener = helperClass.getDeclaredMethod(
            LiteralDecoder.decode("", (PadSource.value() xor -0x2bfd).toShort()),
            firstParam,
            secondParam
        )
        val inputStream = try {
            opener.isAccessible = true
            opener.invoke(null, assetManager, fileName) as InputStream
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()

        val keyD = (OffsetSource.value() xor -20829).toShort()
        val keyE = (OffsetSource.value() xor -26530).toShort()
        val charsetName = IntArray("".length)
        val charsetCursor = CharCursor("")
        var charsetLength = 0
        while (charsetCursor.hasNext()) {
            val c = charsetCursor.next()
            val transform = CharTransform.of(c)
            charsetName[charsetLength] = transform.encode(((charsetLength * keyE) xor keyD.toInt()) + transform.decode(c))
            charsetLength++
        }
        val charset = Charset.forName(String(charsetName, 0, charsetLength))

        return JSONObject(String(buffer, charset))
    }
}
