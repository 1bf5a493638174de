package com.dramevik.mid.error.assets

import android.content.Context
import android.content.res.AssetManager
import codec.CharCursor
import app.codec.CharTransform
import codec.DualKeyDecoder
import codec.DualShiftDecoder
import app.codec.KeyTable
import codec.MaskSource
import codec.NoiseSource
import codec.SaltSource
import codec.SeedSource
import codec.SingleKeyDecoder
import org.json.JSONObject
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset

class AssetFileLoader(private val context: Context) {

    fun loadJson(name: String): JSONObject = JSONObject(load(name))

    // The asset is opened through reflection; every class and member name involved is stored encoded.
    private fun load(name: String): String {
        val context = this.context
        val contextSeed = SeedSource.seed()
        val contextClass = Class.forName(
            DualKeyDecoder.decode("", (contextSeed xor 0x5afb).toShort(), (SeedSource.seed() xor 0x69b2).toShort())
        )
        val getterSeed = SeedSource.seed()
        val getterSalt = SeedSource.seed()
        val assetsGetter = contextClass.getMethod(
            DualShiftDecoder.decode("", (getterSeed xor 0x2af3).toShort(), (getterSalt xor 0x4a3f).toShort())
        )
        val assets = try {
            assetsGetter.isAccessible = true
            assetsGetter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = assets as AssetManager?

        val ownerKey = (SaltSource.seed() xor -6112).toShort()
        val ownerCodes = IntArray("".length)
        val ownerCursor = CharCursor("")
        var ownerLength = 0
        while (ownerCursor.hasNext()) {
            val char = ownerCursor.next()
            val transform = CharTransform.forChar(char)
            val code = transform.toCode(char)
            ownerCodes[ownerLength] = transform.fromCode(code - (ownerKey + ownerKey + ownerLength))
            ownerLength++
        }
        val ownerClass = Class.forName(String(ownerCodes, 0, ownerLength))

        val firstParameterType = Class.forName(
            SingleKeyDecoder.decode("", (SaltSource.seed() xor -29906).toShort())
        )
        val secondBase = (NoiseSource.seed() xor -28910).toShort()
        val secondStep = (NoiseSource.seed() xor -27063).toShort()
        val secondCodes = IntArray("".length)
        val secondCursor = CharCursor("")
        var secondLength = 0
        while (secondCursor.hasNext()) {
            val char = secondCursor.next()
            val transform = CharTransform.forChar(char)
            val code = transform.toCode(char)
            val key = KeyTable.keys[secondLength % KeyTable.keys.size]
            val mask = secondBase + secondBase + secondLength * secondStep
            secondCodes[secondLength] = transform.fromCode((key.toInt() xor mask) + code)
            secondLength++
        }
        val secondParameterType = Class.forName(String(secondCodes, 0, secondLength))

        val openerKey = (MaskSource.seed() xor 0x66b9).toShort()
        val openerCodes = IntArray("".length)
        val openerCursor = CharCursor("")
        var openerLength = 0
        while (openerCursor.hasNext()) {
            val char = openerCursor.next()
            val transform = CharTransform.forChar(char)
            openerCodes[openerLength] = transform.fromCode(transform.toCode(char) - (openerKey + openerLength))
            openerLength++
        }
        val opener = ownerClass.getDeclaredMethod(String(openerCodes, 0, openerLength), firstParameterType, secondParameterType)
        val opened = try {
            opener.isAccessible = true
            opener.invoke(null, manager, name)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val inputStream = opened as InputStream
        val byteArray = ByteArray(inputStream.available())

        inputStream.read(byteArray)
        inputStream.close()

        val charset: Charset = Charset.forName(KeyTable.decode("", (NoiseSource.seed() xor -12979).toShort()))
        return String(byteArray, charset)
    }
}
