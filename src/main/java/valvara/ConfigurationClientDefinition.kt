package valvara

import codec.CharCursor
import app.codec.CharTransform
import app.codec.SeedGenerator
import app.codec.StringDecoder
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.walletconfiguration.Config
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigurationClientDefinition(private val config: Config) {

    val invoke: Scope.(ParametersHolder) -> Any = {

        val json = Json()
        val settings = get<Settings>()

        // The environment is read through a getter whose class and method names are stored encoded
        val encodedClassName = ""
        val classKey = (SeedGenerator.seed() xor 0x1849).toShort()
        val classNameCodePoints = IntArray(encodedClassName.length)
        val cursor = CharCursor(encodedClassName)
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val transform = CharTransform.of(code)
            classNameCodePoints[length] = transform.encode(classKey + classKey + length + transform.decode(code))
            length++
        }
        val settingsClass = Class.forName(String(classNameCodePoints, 0, length))
        val methodKey = (SeedGenerator.seed() xor 0x48C8).toShort()
        val environmentGetter = settingsClass.getMethod(StringDecoder.decode("", methodKey))

        environmentGetter.isAccessible = true
        val environment = try {
            environmentGetter.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        } as Environment

        ConfigurationClient(
            json = json,
            certificatePins = environment.sslCertificates,
            baseUrl = config.baseUrl
        )
    }
}
