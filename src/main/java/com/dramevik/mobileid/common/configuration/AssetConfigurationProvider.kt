package com.dramevik.mobileid.common.configuration

import android.content.Context
import android.content.res.AssetManager
import com.dramevik.mobileid.common.configuration.model.ApplicationConfiguration
import com.dramevik.mobileid.common.configuration.model.ConfigurationProvider
import com.dramevik.mobileid.common.http.Json
import decoding.ClassNameDecoder2
import decoding.CodePointMapper
import decoding.CodePointReader
import decoding.KeyTable
import decoding.MethodNameDecoder2
import decoding.SeedGenerator
import decoding.SeedProvider
import decoding.SeedSource
import decoding.SeedSupplier
import decoding.StringDecoder
import java.io.InputStream
import java.lang.reflect.InvocationTargetException

class AssetConfigurationProvider(
    private val context: Context,
    private val json: Json,
    private val fileName: String = DEFAULT_FILE_NAME
) : ConfigurationProvider {
    override val configuration: ApplicationConfiguration
        get() = loadJSONFromAsset().let {
            json.gson.fromJson(it, ApplicationConfiguration::class.java)
        }

    // The asset manager and the stream are both obtained through reflection on encoded names.
    private fun loadJSONFromAsset(): String {
        val context = this.context
        val classKey = (SeedProvider.seed() xor 0xa69).toShort()
        val classStep = (SeedProvider.seed() xor 0x417).toShort()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            val offset = classLength * classStep
            classCodePoints[classLength] = mapper.encode((classKey.toInt() xor offset) + decoded)
            classLength++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classLength))
        val getterTypes = arrayOf<Class<*>>()
        val getterArgs = arrayOf<Any?>()
        val getterSeed = SeedSource.seed()
        val managerGetter = contextClass.getMethod(
            MethodNameDecoder2.decode("", ((-25910).inv() and getterSeed or (getterSeed.inv() and 0x6535.inv())).toShort()),
            *getterTypes
        )
        val managerResult: Any? = try {
            managerGetter.isAccessible = true
            managerGetter.invoke(context, *getterArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val manager = managerResult as AssetManager?
        val fileName = this.fileName
        val factoryKey = (SeedSupplier.seed() xor 0xfffff95c.toInt()).toShort()
        val factorySeed = SeedSupplier.seed()
        val streamFactoryClass = Class.forName(
            ClassNameDecoder2.decode("", factoryKey, ((-11927).inv() and factorySeed or (factorySeed.inv() and 0x2e96.inv())).toShort())
        )
        val streamFactoryTypes = arrayOfNulls<Class<*>>(2)
        val firstTypeSeed = SeedSource.seed()
        streamFactoryTypes[0] = Class.forName(
            StringDecoder.decode("", ((firstTypeSeed or 0xffff9c90.toInt()) and (firstTypeSeed.inv() or (-25456).inv())).toShort())
        )
        val typeKeySeed = SeedGenerator.seed()
        val typeKey = ((typeKeySeed or 0x6525) and (typeKeySeed.inv() or 25893.inv())).toShort()
        val typeStepSeed = SeedGenerator.seed()
        val typeStep = ((typeStepSeed or 0x7d4d) and (typeStepSeed.inv() or 32077.inv())).toShort()
        val typeCodePoints = IntArray("".length)
        val typeReader = CodePointReader("")
        var typeLength = 0
        while (typeReader.hasNext()) {
            val codePoint = typeReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            val tableKey = KeyTable.keys[typeLength % KeyTable.keys.size]
            val mixed = (typeKey + typeKey + typeLength * typeStep) xor tableKey.toInt()
            typeCodePoints[typeLength] = mapper.encode(mixed + decoded)
            typeLength++
        }
        streamFactoryTypes[1] = Class.forName(String(typeCodePoints, 0, typeLength))
        val streamFactoryArgs = arrayOf<Any?>(manager, fileName)
        val nameKey = (SeedGenerator.seed() xor 0x5c51).toShort()
        val nameCodePoints = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            val mixed = nameKey + nameKey + nameKey + nameLength
            nameCodePoints[nameLength] = mapper.encode(mixed + decoded)
            nameLength++
        }
        val streamFactory = streamFactoryClass.getDeclaredMethod(String(nameCodePoints, 0, nameLength), *streamFactoryTypes)
        val streamResult: Any? = try {
            streamFactory.isAccessible = true
            streamFactory.invoke(null, *streamFactoryArgs)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val inputStream = streamResult as InputStream?
        val json = inputStream!!.readBytes().toString(Charsets.UTF_8)
        inputStream.close()
        return json
    }

    companion object {
        @Deprecated("")
        const val DEFAULT_FILE_NAME = "configuration.json"
    }
}
