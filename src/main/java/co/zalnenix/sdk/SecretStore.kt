package co.zalnenix.sdk

import co.zalnenix.sdk.util.ServiceInitialize
import android.util.Base64
import java.nio.ByteBuffer
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

open class SecretStore {

    @JvmField
    var secretKey: SecretKey? = null

    fun decryptStoredData( ): ByteArray? {
        val prefs = SecurePrefs.helper
        val context = ServiceInitialize.context


        val encryptedB64 = prefs.getValue(context, "", null)

        val fullCipher = encryptedB64?.let { Base64.decode(it, Base64.NO_WRAP) }

        if (fullCipher == null) return null

        val buffer = ByteBuffer.wrap(fullCipher)
        val iv = ByteArray(12)
        buffer.get(iv)
        val encrypted = ByteArray(buffer.remaining())
        buffer.get(encrypted)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
        return cipher.doFinal(encrypted) // bytes crudos originales
    }
}
