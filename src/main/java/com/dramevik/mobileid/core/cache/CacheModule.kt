package com.dramevik.mobileid.core.cache

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.analytics.Analytics
import com.dramevik.mobileid.core.cache.crypto.CryptoFileCache
import com.dramevik.mobileid.core.cache.crypto.CryptoSharedCache
import com.dramevik.mobileid.core.cache.crypto.EncryptedFileBuilder
import com.dramevik.mobileid.core.cache.crypto.EncryptedSharedPreferencesBuilder
import com.dramevik.mobileid.core.cache.crypto.MasterKeyBuilder
import com.dramevik.mobileid.core.cache.crypto.MasterKeysSpec
import com.dramevik.mobileid.core.cache.files.LocalFileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.core.cache.localytics.EncryptionEvent
import codec.CharCodec
import codec.CharCursor
import codec.ClassKeySeed
import codec.KeyedDecoder
import codec.NameDecoder
import codec.ParameterKeySeed
import codec.TypeKeySeed
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import java.lang.reflect.InvocationTargetException

object CacheModule {

    const val SHARED_PREFS_FACTORY = "shared_prefs_factory"
    const val FILES_FACTORY = "files_factory"

    fun Scope.internalFilesCacheFactory() = get<CacheFactory>(named(FILES_FACTORY))

    fun module() =
        module {
            single { MasterKeyBuilder(MasterKeysSpec(androidContext(), EncryptionEvent(get()))) }
            single { EncryptedFileBuilder(androidContext(), get()) }
            single { EncryptedSharedPreferencesBuilder(androidContext(), get()) }
            single<CacheFactory>(named(SHARED_PREFS_FACTORY)) {
                val analytics = get<Analytics>()
                val context: Context = androidContext()
                // The factory class and its constructor parameter types are resolved by decoded name
                val factoryClass = Class.forName(
                    KeyedDecoder.unscramble("", (ClassKeySeed.value() xor 0xffffe29b.toInt()).toShort())
                )
                val firstTypeKey = (ParameterKeySeed.value() xor 0xbc1).toShort()
                val firstTypeOffset = (ParameterKeySeed.value() xor 0x1d5e).toShort()
                val firstTypeCodes = IntArray("".length)
                val firstTypeCursor = CharCursor("")
                var firstTypeLength = 0
                while (firstTypeCursor.hasNext()) {
                    val ch = firstTypeCursor.next()
                    val charCodec = CharCodec.of(ch)
                    firstTypeCodes[firstTypeLength] =
                        charCodec.fromCode(charCodec.toCode(ch) - (firstTypeKey + firstTypeLength) - firstTypeOffset)
                    firstTypeLength++
                }
                val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
                val secondTypeKey = (ClassKeySeed.value() xor 0x3805).inv().toShort()
                val secondTypeStep = (ClassKeySeed.value() xor 0xffff9852.toInt()).toShort()
                val secondTypeCodes = IntArray("".length)
                val secondTypeCursor = CharCursor("")
                var secondTypeLength = 0
                while (secondTypeCursor.hasNext()) {
                    val ch = secondTypeCursor.next()
                    val charCodec = CharCodec.of(ch)
                    val code = charCodec.toCode(ch)
                    val mask = (secondTypeLength * secondTypeStep) xor secondTypeKey.toInt()
                    secondTypeCodes[secondTypeLength] = charCodec.fromCode(mask + code)
                    secondTypeLength++
                }
                val secondType = Class.forName(String(secondTypeCodes, 0, secondTypeLength))
                val constructor = factoryClass.getConstructor(firstType, secondType)
                val factory = try {
                    constructor.isAccessible = true
                    constructor.newInstance(context, analytics)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                factory as CacheFactory
            }
            single<CacheFactory>(named(FILES_FACTORY)) {
                val analytics = get<Analytics>()
                val context: Context = androidContext()
                // The factory class and its constructor parameter types are resolved by decoded name
                val factoryClass = Class.forName(
                    NameDecoder.decode("", (TypeKeySeed.value() xor 0x10b8).toShort())
                )
                val firstTypeKey = (TypeKeySeed.value() xor 0x6ecd).toShort()
                val firstTypeStep = (TypeKeySeed.value() xor 0x9de).toShort()
                val firstTypeCodes = IntArray("".length)
                val firstTypeCursor = CharCursor("")
                var firstTypeLength = 0
                while (firstTypeCursor.hasNext()) {
                    val ch = firstTypeCursor.next()
                    val charCodec = CharCodec.of(ch)
                    val code = charCodec.toCode(ch)
                    val tableKey = KeyedDecoder.KEY_TABLE[firstTypeLength % KeyedDecoder.KEY_TABLE.size]
                    val mask = tableKey.toInt() xor (firstTypeKey + firstTypeKey + firstTypeLength * firstTypeStep)
                    firstTypeCodes[firstTypeLength] = charCodec.fromCode(mask + code)
                    firstTypeLength++
                }
                val firstType = Class.forName(String(firstTypeCodes, 0, firstTypeLength))
                val secondType = Class.forName(
                    KeyedDecoder.decode("", (ParameterKeySeed.value() xor 0x2d04).toShort())
                )
                val constructor = factoryClass.getConstructor(firstType, secondType)
                val factory = try {
                    constructor.isAccessible = true
                    constructor.newInstance(context, analytics)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                factory as CacheFactory
            }
        }

    fun sharedPrefs(scope: Scope): Cache = CryptoSharedCache(scope.get<EncryptedSharedPreferencesBuilder>())

    fun sharedPrefs(scope: Scope, fileName: String): Cache =
        CryptoSharedCache(scope.get<EncryptedSharedPreferencesBuilder>(), fileName)

    fun cryptoFiles(scope: Scope, dirName: String): Cache =
        CryptoFileCache(scope.get<EncryptedFileBuilder>(), Type.Internal(scope.androidContext()), dirName)

    fun files(scope: Scope, dirName: String): Cache =
        LocalFileCache(Type.Internal(scope.androidContext()), SetStrategy.Override, dirName)
}
