package com.dramevik.mobileid.activitylog.repository

import android.content.Context
import androidx.room.Room
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.activitylog.ActivityLogLogger
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SupportFactory
import stringguard.ClassNameDecryptor
import stringguard.CodePointMapper
import stringguard.CodePointReader
import stringguard.KeyTable
import stringguard.SeedProviderDq
import stringguard.SeedProviderHN
import stringguard.SeedProviderOd
import stringguard.SeedProviderWF
import stringguard.SeedProviderWG
import stringguard.SeedProviderWq
import stringguard.SeedProviderYF
import stringguard.StringDecoder
import stringguard.StringDecoderLj
import stringguard.TypeNameDecoder

class ActivityLogEventsDatabaseClient(
    private val context: Context,
    cache: Cache
) {

    private val log by ActivityLogLogger()

    private val databasePassword = DatabasePassword(cache)

    @Volatile
    private var database: ActivityLogEventsDatabase? = null

    fun get(): ActivityLogEventsDatabase {
        if (database == null) {
            synchronized(databasePassword) { if (database == null) database = build() }
        }
        return database!!
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            val messageSeed = SeedProviderWF.seed()
            val messageSeed1 = SeedProviderWF.seed()
            log.d(
                StringDecoder.decode(
                    "",
                    ((messageSeed or 0x767) and (messageSeed.inv() or 1895.inv())).toShort(),
                    ((21124.inv() and messageSeed1) or (messageSeed1.inv() and 0x5284)).toShort()
                )
            )

            database = null
            val databaseName = StringDecoderLj.decode("", (SeedProviderDq.seed() xor 0xffffda99.toInt()).toShort())
            val classSeed = SeedProviderOd.seed()
            val clazz = Class.forName(
                ClassNameDecryptor.decode(
                    "",
                    ((classSeed or 0xffffdff4.toInt()) and (classSeed.inv() or (-8204).inv())).toShort(),
                    (SeedProviderOd.seed() xor 0xffffec4d.toInt()).toShort()
                )
            )
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TypeNameDecoder.decode("", (SeedProviderWq.seed() xor 0xffffac98.toInt()).toShort()))
            )
            val method = clazz.getMethod(
                KeyTable.decode("", (SeedProviderWG.seed() xor 0xffff89b2.toInt()).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(context, databaseName)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            databasePassword.clear()
        }
    }

    private fun build(): ActivityLogEventsDatabase {
        // Decodes the argument of the static call below
        val argumentKey = (SeedProviderOd.seed() xor 0xffffe76c.toInt()).toShort()
        val argumentOffset = (SeedProviderOd.seed() xor 0xffffe2e8.toInt()).toShort()
        val argumentCodePoints = IntArray("".length)
        val argumentReader = CodePointReader("")
        var argumentLength = 0
        while (argumentReader.hasNext()) {
            val codePoint = argumentReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            argumentCodePoints[argumentLength] =
                mapper.encode(mapper.decode(codePoint) - (argumentKey + argumentLength) - argumentOffset)
            argumentLength++
        }
        val argument = String(argumentCodePoints, 0, argumentLength)

        // Decodes the name of the class holding the static method
        val targetKey = (SeedProviderHN.seed() xor 0x1786).toShort()
        val targetSeed = SeedProviderHN.seed()
        val targetOffset = ((8129.inv() and targetSeed) or (targetSeed.inv() and 0x1fc1)).toShort()
        val targetCodePoints = IntArray("".length)
        val targetReader = CodePointReader("")
        var targetLength = 0
        while (targetReader.hasNext()) {
            val codePoint = targetReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            targetCodePoints[targetLength] =
                mapper.encode(targetKey + targetLength + mapper.decode(codePoint) + targetOffset)
            targetLength++
        }
        val targetClass = Class.forName(String(targetCodePoints, 0, targetLength))

        // Decodes the parameter type of the static method
        val parameterSeed = SeedProviderWG.seed()
        val parameterKey =
            ((parameterSeed or 0xffff9827.toInt()) and (parameterSeed.inv() or (-26585).inv())).toShort()
        val parameterOffset = (SeedProviderWG.seed() xor 0xffffef3a.toInt()).toShort()
        val parameterCodePoints = IntArray("".length)
        val parameterReader = CodePointReader("")
        var parameterLength = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            parameterCodePoints[parameterLength] =
                mapper.encode(parameterKey + parameterLength + mapper.decode(codePoint) - parameterOffset)
            parameterLength++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(parameterCodePoints, 0, parameterLength)))

        // Decodes the name of the static method
        val staticMethodSeed = SeedProviderYF.seed()
        val staticMethodKey =
            (((-27305).inv() and staticMethodSeed) or (staticMethodSeed.inv() and 0x6aa8.inv())).toShort()
        val staticMethodCodePoints = IntArray("".length)
        val staticMethodReader = CodePointReader("")
        var staticMethodLength = 0
        while (staticMethodReader.hasNext()) {
            val codePoint = staticMethodReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            staticMethodCodePoints[staticMethodLength] =
                mapper.encode(staticMethodKey + staticMethodLength + mapper.decode(codePoint))
            staticMethodLength++
        }
        val staticMethod = targetClass.getDeclaredMethod(
            String(staticMethodCodePoints, 0, staticMethodLength),
            *parameterTypes
        )
        try {
            staticMethod.isAccessible = true
            staticMethod.invoke(null, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }

        val factory = SupportFactory(databasePassword.get())

        // Decodes the name of the context class
        val contextSeed = SeedProviderOd.seed()
        val contextKey = (((-1276).inv() and contextSeed) or (contextSeed.inv() and 0x4fb.inv())).toShort()
        val contextCodePoints = IntArray("".length)
        val contextReader = CodePointReader("")
        var contextLength = 0
        while (contextReader.hasNext()) {
            val codePoint = contextReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            contextCodePoints[contextLength] =
                mapper.encode(mapper.decode(codePoint) - (contextKey + contextKey + contextLength))
            contextLength++
        }
        val contextClass = Class.forName(String(contextCodePoints, 0, contextLength))

        // Decodes the name of the getter returning the context to build the database with
        val getterKey = (SeedProviderWF.seed() xor 0x56f8).toShort()
        val getterSeed = SeedProviderWF.seed()
        val getterStep = ((getterSeed or 0x4462) and (getterSeed.inv() or 17506.inv())).toShort()
        val getterCodePoints = IntArray("".length)
        val getterReader = CodePointReader("")
        var getterLength = 0
        while (getterReader.hasNext()) {
            val codePoint = getterReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val decoded = mapper.decode(codePoint)
            val tableKey = KeyTable.keyTable[getterLength % KeyTable.keyTable.size]
            val shifted = getterLength * getterStep + getterKey
            getterCodePoints[getterLength] = mapper.encode(decoded - (shifted xor tableKey.toInt()))
            getterLength++
        }
        val getterMethod = contextClass.getMethod(String(getterCodePoints, 0, getterLength))
        val getterResult = try {
            getterMethod.isAccessible = true
            getterMethod.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val databaseContext = getterResult as Context

        val nameSeed = SeedProviderWq.seed()
        return Room.databaseBuilder(
                databaseContext,
                ActivityLogEventsDatabase::class.java,
                StringDecoderLj.decodeWithKeyPair(
                    "",
                    ((nameSeed or 0xffff9552.toInt()) and (nameSeed.inv() or (-27310).inv())).toShort(),
                    (SeedProviderWq.seed() xor 0xffff990c.toInt()).toShort()
                )
            )
            .openHelperFactory(factory)
            .build()
    }

    companion object {

        private const val DATABASE_NAME = ""
    }
}
