package com.dramevik.mscprovider

import android.content.Context
import android.content.res.Resources
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MaskSource
import codec.MethodNameDecoder
import codec.OffsetSource
import app.codec.RandomSource
import codec.SaltSource
import app.codec.SeedGenerator
import codec.ShiftSource
import app.codec.StringDecoder
import codec.TextDecoder
import codec.TypeNameDecoder
import morpho.urt.msc.models.RTBuffer
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class MscAssetLoader(val context: Context) {
    private val documentTypes = listOf(
        PluginType.DOC.pluginName,
        PluginType.BARCODE.pluginName,
        PluginType.MRZ.pluginName,
        PluginType.FACE_IDCARD.pluginName
    )

    fun loadBuffers(): Array<RTBuffer> {
        val urtPluginNames: MutableList<String> = ArrayList()
        for (str in this.listAssets()) {
            if (this.documentTypes.contains(str)) {
                urtPluginNames.add(str)
            }
        }
        val pluginNames: MutableList<String> = ArrayList()
        for (pluginName in urtPluginNames) {
            // The asset path prefix is decoded at runtime
            val prefixKeySeed = SeedGenerator.seed()
            val prefixMaskSeed = SeedGenerator.seed()
            val prefix = StringDecoder.decodePair(
                "",
                ((-4119).inv() and prefixKeySeed or (prefixKeySeed.inv() and 0x1016.inv())).toShort(),
                ((prefixMaskSeed or 0xffff8379.toInt()) and (prefixMaskSeed.inv() or (-31879).inv())).toShort()
            )
            pluginNames.add(prefix + pluginName)
        }
        val pluginBytes: MutableList<ByteArray> = ArrayList()
        for (str in pluginNames) {
            // Classes and methods are resolved reflectively from decoded names
            val contextKeySeed = RandomSource.seed()
            val contextMaskSeed = RandomSource.seed()
            val contextClass = Class.forName(
                ClassNameDecoder.decodePair(
                    "",
                    ((-9982).inv() and contextKeySeed or (contextKeySeed.inv() and 0x26fd.inv())).toShort(),
                    ((-10065).inv() and contextMaskSeed or (contextMaskSeed.inv() and 0x2750.inv())).toShort()
                )
            )
            val resourcesSeed = MaskSource.seed()
            val resourcesMethod = contextClass.getMethod(
                StringDecoder.decodeSingle(
                    "",
                    ((-29663).inv() and resourcesSeed or (resourcesSeed.inv() and 0x73de.inv())).toShort()
                )
            )
            val resources = try {
                resourcesMethod.isAccessible = true
                resourcesMethod.invoke(this.context)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val assetManager = (resources as Resources).assets
            val helperClass = Class.forName(TextDecoder.decodeSingle("", (ShiftSource.seed() xor 0x19f5).toShort()))

            // Name of the first parameter type, decoded character by character
            val typeSeed = ShiftSource.seed()
            val typeKey = ((typeSeed or 0x6249) and (typeSeed.inv() or 25161.inv())).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = CharCursor("")
            var typeLength = 0
            while (typeCursor.hasNext()) {
                val c = typeCursor.next()
                val transform = CharTransform.of(c)
                typeCodes[typeLength] = transform.fromCode(transform.toCode(c) - (typeKey + typeKey + typeKey + typeLength))
                typeLength++
            }
            val firstParameterType = Class.forName(String(typeCodes, 0, typeLength))
            val secondTypeSeed = ShiftSource.seed()
            val secondParameterType = Class.forName(
                TypeNameDecoder.decodePair(
                    "",
                    ((secondTypeSeed or 0x7f25) and (secondTypeSeed.inv() or 32549.inv())).toShort(),
                    (ShiftSource.seed() xor 0xd29).toShort()
                )
            )
            val methodKey = (SaltSource.seed() xor 0x3498).toShort()
            val methodSeed = SaltSource.seed()
            val transformMethod = helperClass.getDeclaredMethod(
                MethodNameDecoder.decodePair(
                    "",
                    methodKey,
                    (19327.inv() and methodSeed or (methodSeed.inv() and 0x4b7f)).toShort()
                ),
                firstParameterType,
                secondParameterType
            )
            val opened = try {
                transformMethod.isAccessible = true
                transformMethod.invoke(null, assetManager, str)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val stream = opened as InputStream
            val buffer = ByteArray(1024)
            val byteArrayOutputStream = ByteArrayOutputStream()
            while (stream.available() > 0) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                byteArrayOutputStream.write(buffer, 0, read)
            }
            val byteArray = byteArrayOutputStream.toByteArray()
            stream.close()
            byteArrayOutputStream.close()
            pluginBytes.add(byteArray)
        }
        val plugins: MutableList<RTBuffer> = ArrayList()
        for (bArr in pluginBytes) {
            plugins.add(RTBuffer(bArr, bArr.size))
        }
        return plugins.toTypedArray()
    }

    fun listAssets(): Array<String> {
        val classSeed = RandomSource.seed()
        val contextClass = Class.forName(
            ClassNameDecoder.decodeSingle(
                "",
                ((classSeed or 0xffffacd9.toInt()) and (classSeed.inv() or (-21287).inv())).toShort()
            )
        )
        val methodSeed = MaskSource.seed()
        val resourcesMethod = contextClass.getMethod(
            KeyTable.decodeSingle(
                "",
                ((-17865).inv() and methodSeed or (methodSeed.inv() and 0x45c8.inv())).toShort()
            )
        )
        val resources = try {
            resourcesMethod.isAccessible = true
            resourcesMethod.invoke(this.context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val assets = (resources as Resources).assets
        val folderSeed = SeedGenerator.seed()
        val names = assets.list(
            KeyTable.decodeShifted(
                "",
                ((-6302).inv() and folderSeed or (folderSeed.inv() and 0x189d.inv())).toShort()
            )
        )
        if (names != null) {
            return names
        }
        // Error message, decoded with the shared key table
        val messageSeed = OffsetSource.seed()
        val messageKey = ((messageSeed or 0x3823) and (messageSeed.inv() or 14371.inv())).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val c = messageCursor.next()
            val transform = CharTransform.of(c)
            val code = transform.toCode(c)
            val tableKey = KeyTable.keys[messageLength % KeyTable.keys.size]
            messageCodes[messageLength] = transform.fromCode((tableKey.toInt() xor (messageKey + messageKey + messageLength)) + code)
            messageLength++
        }
        throw IllegalArgumentException(String(messageCodes, 0, messageLength))
    }
}
