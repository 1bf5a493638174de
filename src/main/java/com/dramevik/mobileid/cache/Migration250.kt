package com.dramevik.mobileid.cache

import android.content.Context
import android.content.SharedPreferences

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.model.Version
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.ui.nonwalletmigration.legacy.Pin

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassSeed
import codec.MethodSeed
import codec.NameSeed
import codec.StringDecoder
import codec.TypeNameDecoder
import codec.TypeSeed

import java.lang.reflect.InvocationTargetException

@Suppress("ClassName", "DEPRECATION")
class Migration250(
        context: Context,
        private val cryptoCache: Cache,
        private val cryptoFileCache: Cache,
        private val legacyEncryptedCache: Cache,
        private val legacyFileCache: FileCache,
) : Migration {

    override val migrationVersion = Version(2, 5, 0)
    private val log: Logger by LoggerFactory()

    companion object {
        private const val SHARED_PREFS_KEY_PREFIX = "__androidx_security_crypto_"
        const val ISSUANCE_CACHE_FILE_NAME = "issuance"
    }

    // used to detect if initial migration is needed or not
    private val sharedPrefs: SharedPreferences

    init {
        // Preferences are opened reflectively; class, method and name are stored encoded
        val nameSeed = NameSeed.value()
        val prefsName = StringDecoder.decode("", (32767.inv() and nameSeed or (nameSeed.inv() and 0x7fff)).toShort(),
                (NameSeed.value() xor 0x6646).toShort())

        val classKey = (ClassSeed.value() xor 0x42b0).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val code = classNameCursor.next()
            val transform = CharTransform.forCode(code)
            classNameCodes[classNameLength] = transform.encode(transform.decode(code) - (classKey + classNameLength))
            classNameLength++
        }
        val receiverClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
                Class.forName(TypeNameDecoder.decode("", (TypeSeed.value() xor 0xffffe9d3.toInt()).toShort())),
                Int::class.java)
        val arguments = arrayOf<Any>(prefsName, 0)

        val methodSeed = MethodSeed.value()
        val methodKey = (11926.inv() and methodSeed or (methodSeed.inv() and 0x2e96)).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val code = methodNameCursor.next()
            val transform = CharTransform.forCode(code)
            methodNameCodes[methodNameLength] = transform.encode(methodKey + methodKey + methodNameLength + transform.decode(code))
            methodNameLength++
        }
        val method = receiverClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        val prefs = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        sharedPrefs = prefs as SharedPreferences
    }

    override fun isNeeded(): Boolean = !isNotEmpty()

    override fun apply() {
        migrateLegacyEncryptedCache()
        migrateLegacyFileCache()
    }

    override fun cleanup() {
        legacyEncryptedCache.removeAll()
    }

    private fun isNotEmpty(): Boolean {
        return sharedPrefs.all.filter { (key,_) -> !key.startsWith(SHARED_PREFS_KEY_PREFIX) }.isEmpty()
    }

    private fun migrateLegacyEncryptedCache() {
        log.d("migrateLegacyEncryptedCache")

        migrateCache(Migration250Keys.ENCRYPTED_CACHE_KEYS, legacyEncryptedCache)
        updatePin()
    }

    private fun migrateLegacyFileCache() {
        log.d("migrateLegacyFileCache")

        legacyFileCache.getAll().forEach {
            cryptoFileCache[it.key] = legacyFileCache[it.key].orEmpty()
        }
    }

    private fun updatePin() {
        Pin(cryptoCache["PIN"]).apply {
            if (!hasHash) {
                cryptoCache["PIN"] = hash()
            }
        }
    }

    private fun migrateCache(keys: List<String>, legacyCache: Cache) {
        keys.forEach {
            legacyCache[it]?.let { data ->
                cryptoCache[it] = data
            }
        }
    }
}
