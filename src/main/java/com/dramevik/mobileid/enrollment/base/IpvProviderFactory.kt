package com.dramevik.mobileid.enrollment.base

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.enrollment.base.registration.ipv.model.IpvProvider
import com.dramevik.mobileid.sdk.core.config.Environment
import com.dramevik.mobileid.sdk.core.config.Settings
import com.dramevik.mobileid.sdk.features.enrollment.base.AccessTokenProvider
import com.dramevik.mobileid.sdk.features.enrollment.base.EnrollmentCacheProvider

import codec.CharCursor
import app.codec.CharTransform
import app.codec.KeyTable
import codec.OffsetSource
import codec.ShiftSource

import java.lang.reflect.InvocationTargetException

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IpvProviderFactory : (Scope, ParametersHolder) -> AccessTokenProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessTokenProvider {
        val ipvProvider = scope.get<IpvProvider>()
        val cacheProvider = scope.get<EnrollmentCacheProvider>()
        val settings = scope.get<Settings>()
        val cache: Cache = cacheProvider.createCache()

        // The environment getter is resolved reflectively from an encoded class name and method name.
        val classKey = (ShiftSource.shift() xor -29554).toShort()
        val classStep = (ShiftSource.shift() xor -18786).toShort()
        val classNameCodes = IntArray("".length)
        val classNameCursor = CharCursor("")
        var classNameLength = 0
        while (classNameCursor.hasNext()) {
            val codePoint = classNameCursor.next()
            val transform = CharTransform.forChar(codePoint)
            val value = transform.toNumber(codePoint)
            val key = KeyTable.KEYS[classNameLength % KeyTable.KEYS.size]
            val mask = (classKey + classKey) + classNameLength * classStep
            classNameCodes[classNameLength] = transform.fromNumber((mask xor key.toInt()) + value)
            classNameLength++
        }
        val settingsClass = Class.forName(String(classNameCodes, 0, classNameLength))

        val methodKey = (OffsetSource.offset() xor -4445).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val codePoint = methodNameCursor.next()
            val transform = CharTransform.forChar(codePoint)
            val value = transform.toNumber(codePoint)
            methodNameCodes[methodNameLength] = transform.fromNumber(value - (methodKey + methodNameLength))
            methodNameLength++
        }
        val method = settingsClass.getMethod(String(methodNameCodes, 0, methodNameLength))
        val result = try {
            method.isAccessible = true
            method.invoke(settings)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val env = result as Environment
        return AccessTokenProvider(
            ipvProvider, cache,
            env
        )
    }
}
