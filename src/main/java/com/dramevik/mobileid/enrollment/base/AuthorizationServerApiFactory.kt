package com.dramevik.mobileid.enrollment.base

import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import app.codec.SeedRandom
import codec.SeedValue
import com.dramevik.mid.sdk.http.Json
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal object AuthorizationServerApiFactory : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AuthorizationServerApiProvider {
        val settings = scope.get<Settings>()

        // The environment is read from the settings through a reflective call whose
        // class and method names are stored encoded
        val classShift = (SeedValue.seed() xor -8320).toShort()
        val classMultiplier = (SeedValue.seed() xor 0x3f3c).inv().toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val transform = CharTransform.of(codePoint)
            val decoded = transform.decode(codePoint)
            val key = KeyTable.KEYS[classLength % KeyTable.KEYS.size]
            classCodes[classLength] =
                transform.encode(decoded - (key.toInt() xor (classLength * classMultiplier + classShift)))
            classLength++
        }
        val settingsClass = Class.forName(String(classCodes, 0, classLength))

        val methodBase = (SeedRandom.seed() xor 0x22e5).toShort()
        val methodOffset = (SeedRandom.seed() xor 0x5445).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val codePoint = methodCursor.next()
            val transform = CharTransform.of(codePoint)
            val decoded = transform.decode(codePoint)
            methodCodes[methodLength] = transform.encode(decoded - (methodBase + methodLength) + methodOffset)
            methodLength++
        }
        val method = settingsClass.getMethod(String(methodCodes, 0, methodLength))

        val result = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val environment = result as Environment
        return AuthorizationServerApiProvider(
            baseUrl = environment.authenticationServerUrl,
            json = Json(),
            certificatePins = environment.sslCertificates
        )
    }
}
