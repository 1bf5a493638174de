package com.dramevik.mobileid.realid.database

import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import app.codec.ClassNameDecoder
import codec.RandomSource
import app.codec.SeedGenerator
import codec.SeedProvider
import app.codec.StringDecoder
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.repository.DocumentRepository
import io.requery.Persistable
import io.requery.android.sqlcipher.SqlCipherDatabaseSource
import io.requery.kotlin.BlockingEntityStore
import io.requery.sql.Configuration
import io.requery.sql.KotlinEntityDataStore
import io.requery.sql.TableCreationMode
import java.lang.reflect.InvocationTargetException

class RealIdDatabase(
    private val context: Context,
    cache: Cache,
    private val settings: Settings
) {

    private val log: Logger by LoggerFactory.invoke()
    var dataStore: KotlinEntityDataStore<Persistable>? = null
    private val dbPassword =
        DatabasePassword(
            cache
        )

    fun <V> withoutTransaction(body: BlockingEntityStore<Persistable>.() -> V): V {
        log.d("withoutTransaction")
        ensureCreated()
        return dataStore!!.invoke(body)
    }

    fun <V> withTransaction(body: BlockingEntityStore<Persistable>.() -> V): V {
        log.d("withoutTransaction")
        ensureCreated()
        return dataStore!!.withTransaction(body)
    }

    fun documentRepository() = DocumentRepository(this)

    fun drop() {
        val messageSeed = (SeedGenerator.seed() xor 0x1569).toShort()
        val message = IntArray("".length)
        val messageCursor = CharCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val code = messageCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val key = ClassNameDecoder.KEY[messageLength % ClassNameDecoder.KEY.size]
            message[messageLength] = transform.encode(decoded - ((messageSeed + messageLength) xor key.toInt()))
            messageLength++
        }
        log.d(String(message, 0, messageLength))
        dataStore = null

        // The call below is resolved reflectively from encoded names
        val argument = StringDecoder.decode("", (SeedProvider.seed() xor -11520).toShort())
        val targetClass = Class.forName(ClassNameDecoder.decode("", (SeedGenerator.seed() xor 0x2851).toShort()))

        val typeSeed = (SeedProvider.seed() xor -0xe73).toShort()
        val typeOffset = (SeedProvider.seed() xor -0x1e7d).toShort()
        val typeName = IntArray("".length)
        val typeCursor = CharCursor("")
        var typeLength = 0
        while (typeCursor.hasNext()) {
            val code = typeCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            typeName[typeLength] = transform.encode(decoded - (typeSeed + typeLength) - typeOffset)
            typeLength++
        }
        val parameterType = Class.forName(String(typeName, 0, typeLength))

        val nameSeed = (RandomSource.seed() xor 0x3fe9).toShort()
        val nameStep = (RandomSource.seed() xor 0x2281).toShort()
        val methodName = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val code = nameCursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            methodName[nameLength] = transform.encode(((nameLength * nameStep) xor nameSeed.toInt()) + decoded)
            nameLength++
        }
        val method = targetClass.getMethod(String(methodName, 0, nameLength), parameterType)
        try {
            method.isAccessible = true
            method.invoke(context, argument)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        dbPassword.clear()
    }

    private fun ensureCreated() {
        if (dataStore == null) {
            synchronized(dbPassword) {
                log.d("DataStore restoring")
                if (dataStore == null) {
                    dataStore = createDataStore()
                }
            }
        }
    }

    private fun createDataStore(): KotlinEntityDataStore<Persistable> {
        val source =
            SqlCipherDatabaseSource(
                context,
                Models.DEFAULT,
                DATABASE_NAME,
                dbPassword.get(),
                SCHEME_VERSION
            )
        source.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS)
        source.setLoggingEnabled(settings.isDeveloperMode)
        val configuration: Configuration = source.configuration
        return KotlinEntityDataStore(configuration)
    }

    companion object {
        const val DATABASE_NAME = "real_id.db"
        const val SCHEME_VERSION = 1
    }
}
