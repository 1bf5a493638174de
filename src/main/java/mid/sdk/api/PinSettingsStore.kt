package mid.sdk.api

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameDecoder
import app.codec.KeyTable
import codec.MethodNameDecoder
import codec.SecondaryKeyTable
import com.dramevik.mobileid.internal.credentials.CredentialRecord
import com.dramevik.mobileid.internal.credentials.CredentialsWriter
import com.dramevik.mobileid.internal.credentials.DeleteCredential
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import java.lang.reflect.InvocationTargetException

class PinSettingsStore(
    private val credentialsWriter: CredentialsWriter,
    private val keyStore: MobileIdKeyStore
) : DeleteCredential {

    override suspend fun delete(record: CredentialRecord) {
        credentialsWriter.deleteCredential(record)
        val id = record.id
        // The key store class, its method and the parameter type are resolved reflectively from encoded names
        val classKey = (KeyTable.key() xor 0xffffba17.toInt()).toShort()
        val classSubKey = KeyTable.key()
        val keyStoreClass = Class.forName(
            ClassNameDecoder.decode(
                "",
                classKey,
                ((classSubKey or 0xfffffa71.toInt()) and (classSubKey.inv() or (-1423).inv())).toShort()
            )
        )
        val typeSeed = SecondaryKeyTable.key()
        val typeKey = ((6712.inv() and typeSeed) or (typeSeed.inv() and 0x1a38)).toShort()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            val decoded = transform.decode(code)
            val doubledKey = typeKey + typeKey
            codes[count] = transform.encode(decoded - ((doubledKey and count) + (doubledKey or count)))
            count++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(codes, 0, count)))
        val method = keyStoreClass.getMethod(
            MethodNameDecoder.decode("", (KeyTable.key() xor 0xffffddb0.toInt()).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(keyStore, id)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
