package com.dramevik.mobileid.cache

import android.content.Context
import android.content.SharedPreferences
import codec.CharCursor
import app.codec.CharTransform
import codec.ClassSeed
import codec.KeySeed
import codec.NameDecoder
import codec.NameSeed
import codec.PrimarySeed
import codec.StepSeed
import codec.StringDecoder
import codec.TextDecoder
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.configuration.model.Version
import com.dramevik.mobileid.common.encryption.keystorage.U2FKeyMigration
import com.dramevik.mobileid.common.log.LoggerFactory
import java.lang.reflect.InvocationTargetException

/**
 * Migrate U2F data from SharedPreferences into the crypto cache
 */
class Migration270(
    context: Context,
    private val cryptoCache: Cache,
    private val u2FKeyMigration: U2FKeyMigration
) : Migration {

    private val log: Logger by LoggerFactory()

    override val migrationVersion = Version(2, 7, 0)
    private val u2FKeyPairs = openPreferences(
        context,
        StringDecoder.decode("", (NameSeed.seed() xor -4331).toShort(), (NameSeed.seed() xor -12199).toShort()),
        Class.forName(run {
            val offset = (ClassSeed.seed() xor -25716).toShort().toInt()
            val shift = (ClassSeed.seed() xor -9249).toShort().toInt()
            decodeLiteral("") { value, index -> value - (offset + index) + shift }
        }),
        Class.forName(run {
            val base = (PrimarySeed.seed() xor 0x166).toShort().toInt()
            val shift = (PrimarySeed.seed() xor 0x64f0).toShort().toInt()
            decodeLiteral("") { value, index -> base + index + value + shift }
        }),
        TextDecoder.decode("", (NameSeed.seed() xor -27429).toShort())
    )
    private val u2FKeyCounts = openPreferences(
        context,
        run {
            val key = (KeySeed.seed() xor 0x1ecb).toShort().toInt()
            decodeLiteral("") { value, index -> (key xor index) + value }
        },
        Class.forName(run {
            val step = (StepSeed.seed() xor -7136).toShort().toInt()
            decodeLiteral("") { value, index -> value - (step + step + step + index) }
        }),
        Class.forName(NameDecoder.decode("", (KeySeed.seed() xor 0x41d6).toShort(), (KeySeed.seed() xor 0x51be).toShort())),
        run {
            val mask = (NameSeed.seed() xor -15095).toShort().toInt()
            val factor = (NameSeed.seed() xor -13116).toShort().toInt()
            decodeLiteral("") { value, index -> ((index * factor) xor mask) + value }
        }
    )

    override fun isNeeded(): Boolean {
        val needed = u2FKeyMigration.isNeeded()
        val hasLegacyData = u2FKeyPairs.all.size > 0 && !cryptoCache.contains(U2F_TOKEN)
        return needed || hasLegacyData
    }

    override fun apply() {
        u2FKeyMigration.apply()
        u2FDataMigration()
    }

    override fun cleanup() {
        u2FKeyPairs.edit().clear().commit()
        u2FKeyCounts.edit().clear().commit()
    }

    // Copies the U2F data still stored in SharedPreferences into the crypto cache.
    // The key was a u2f key handle and the value was its token;
    // counts held the numeric u2f counter of each key handle
    fun u2FDataMigration() {
        log.d("U2F Data migration")
        // Get all the keys from the shared preferences and save them into the crypto cache
        // Also the u2f counter that is related to the u2f key

        u2FKeyPairs.all.keys.forEach { keyHandle ->
            u2FKeyPairs.getString(keyHandle, null)?.let {
                cryptoCache.set(U2F_TOKEN, it)
                cryptoCache.set(U2F_KEY_HANDLE, keyHandle)
            }
            cryptoCache.set(U2F_COUNTER, u2FKeyCounts.getInt(keyHandle, 0).toString())
        }
    }

    companion object {

        // Keys stored in the crypto cache
        // Key Handle
        const val U2F_KEY_HANDLE = "u2fKeyHandle"
        // Token
        const val U2F_TOKEN = "u2fToken"
        // U2F Counter String
        const val U2F_COUNTER = "u2fCounter"

        // Legacy U2F Key Pairs and counts
        const val OLD_U2F_KEY_PAIRS = "u2f_key_pairs"
        const val OLD_U2F_KEY_COUNTS = "u2f_key_counts"

        // Decodes an encoded literal, mapping each character value together with its index
        private inline fun decodeLiteral(encoded: String, transform: (value: Int, index: Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val charTransform = CharTransform.of(code)
                codes[index] = charTransform.fromValue(transform(charTransform.toValue(code), index))
                index++
            }
            return String(codes, 0, index)
        }

        // Invokes the (name, int) method on the context through reflection and returns the preferences it yields
        private fun openPreferences(
            context: Context,
            name: String,
            owner: Class<*>,
            nameType: Class<*>,
            methodName: String
        ): SharedPreferences {
            val method = owner.getMethod(methodName, nameType, Int::class.javaPrimitiveType)
            val preferences = try {
                method.isAccessible = true
                method.invoke(context, name, 0)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return preferences as SharedPreferences
        }
    }
}
