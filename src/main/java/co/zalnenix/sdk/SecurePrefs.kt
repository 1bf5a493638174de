package co.zalnenix.sdk

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.RandomSource
import codec.SeedProvider
import com.google.gson.Gson
import java.lang.reflect.InvocationTargetException

class SecurePrefs {

    companion object {

        private val gson = Gson()
        var prefs: SharedPreferences? = null

        val helper = Helper()
    }

    class Helper {

        // Reads the preference file name through a reflectively resolved, encoded method.
        fun initPrefs(context: Context) {
            val preferenceFile = R.string.preference_file
            val seed = SeedProvider.value()
            val classKey = ((seed or 0xffffd2e3.toInt()) and (seed.inv() or (-11549).inv())).toShort().toInt()
            val classCodes = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val next = classCursor.next()
                val transform = CharTransform.forCodePoint(next)
                val code = transform.decodeValue(next)
                val shift = classKey + classKey + classLength
                classCodes[classLength] = transform.encodeValue(shift + code)
                classLength++
            }
            val methodSeed = RandomSource.value()
            val preferenceName = Class.forName(String(classCodes, 0, classLength))
                .getMethod(
                    KeyTable.decode("", ((methodSeed or 0x5f53) and (methodSeed.inv() or 24403.inv())).toShort()),
                    Int::class.javaPrimitiveType
                )
                .run {
                    isAccessible = true

                    try {
                        invoke(context, preferenceFile)
                    } catch (exc: InvocationTargetException) {
                        throw exc.cause!!
                    }
                } as String

            prefs = EncryptedSharedPreferences.create(
                preferenceName,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
            Gson()
        }

        fun getValue(context: Context?, key: String?, defaultValue: String?): String? {
            return run {
                try {
                    if (prefs == null && context != null)
                        initPrefs(context)

                    prefs?.getString(key, defaultValue) ?: defaultValue
                } catch (ex: Exception) {
                    defaultValue
                }
            }
        }

        fun putValue(context: Context?, key: String?, value: String?) {
            try {
                if (prefs == null && context != null)
                    initPrefs(context)

                prefs?.edit()?.run {
                    putString(key, value)
                    apply()
                }
            } catch (ex: Exception) {
            }
        }
    }
}
