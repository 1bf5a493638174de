package credentials

import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.PairKeyDecoder
import app.codec.RandomSource
import codec.SaltSource
import app.codec.SeedRandom
import codec.SeedSource
import codec.SeedTable
import codec.ShiftDecoder
import app.codec.StringDecoder
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.internal.credentials.InternalWallet
import com.dramevik.mobileid.internal.credentials.update.CredentialUpdater
import com.dramevik.mobileid.issuance.bundle.IssuanceKeysBundler
import com.dramevik.mobileid.sdk.core.security.keystore.MobileIdKeyStore
import com.dramevik.mobileid.walletconfiguration.IssuingAuthorityApiSelector
import com.dramevik.mobileid.walletconfiguration.WalletConfigurationProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal object CredentialUpdaterFactory {
    val instance: Scope.(ParametersHolder) -> CredentialUpdater = {
        val wallet = get<InternalWallet>()
        val store = get<MobileIdKeyStore>()
        val provider = get<WalletConfigurationProvider>()
        val bundler = get<IssuanceKeysBundler>()
        val selector = get<IssuingAuthorityApiSelector>()
        val credentialService = get<CredentialService>()
        val json = get<Json>()
        // The implementation class and its constructor parameter types are resolved by name at runtime
        val classKey = (KeyTable.value() xor 0x3be4).toShort()
        val classSalt = (KeyTable.value() xor 0x7b02).toShort()
        val updaterClass = Class.forName(PairKeyDecoder.decode("", classKey, classSalt))
        val parameterTypes = arrayOfNulls<Class<*>>(7)
        parameterTypes[0] = Class.forName(run {
            val key = (RandomSource.value() xor 0xffffb3ba.toInt()).toShort()
            val step = (RandomSource.value() xor 0xffffe8ce.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[length] = transform.encode((key.toInt() xor length * step.toInt()) + transform.decode(code))
                length++
            }
            String(codes, 0, length)
        })
        parameterTypes[1] = Class.forName(run {
            val key = (KeyTable.value() xor 0x921).toShort()
            val offset = (KeyTable.value() xor 0x79db).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[length] = transform.encode(key.toInt() + length + transform.decode(code) - offset.toInt())
                length++
            }
            String(codes, 0, length)
        })
        parameterTypes[2] = Class.forName(run {
            val key = (SeedRandom.value() xor 0xfffff4d0.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[length] = transform.encode(transform.decode(code) - (2 * key.toInt() + length))
                length++
            }
            String(codes, 0, length)
        })
        parameterTypes[3] = Class.forName(StringDecoder.decode("", (SeedSource.value() xor 0x629c).toShort()))
        parameterTypes[4] = Class.forName(
            ShiftDecoder.decode(
                "",
                (RandomSource.value() xor 0xffff9fe2.toInt()).toShort(),
                (RandomSource.value() xor 0xfffff459.toInt()).toShort(),
            )
        )
        parameterTypes[5] = Class.forName(run {
            val key = (SeedTable.value() xor 0xffffb8f6.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[length] = transform.encode(transform.decode(code) - (key.toInt() + length))
                length++
            }
            String(codes, 0, length)
        })
        parameterTypes[6] = Class.forName(run {
            val key = (SaltSource.value() xor 0x52b8).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val transform = CharTransform.forChar(code)
                codes[length] = transform.encode(3 * key.toInt() + length + transform.decode(code))
                length++
            }
            String(codes, 0, length)
        })
        val arguments = arrayOf<Any>(wallet, store, provider, bundler, selector, credentialService, json)
        val constructor = updaterClass.getConstructor(*parameterTypes)
        val updater = try {
            constructor.isAccessible = true
            constructor.newInstance(*arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        updater as CredentialUpdater
    }
}
