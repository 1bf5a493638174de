package com.dramevik.mid.sdk.http.networkexecutor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import java.lang.reflect.InvocationTargetException
import stringprotection.ClassNameDecoder3
import stringprotection.CodePointMapper
import stringprotection.CodePointReader
import stringprotection.KeyTable
import stringprotection.SeedProviderDq
import stringprotection.SeedProviderHN
import stringprotection.SeedProviderOd

class SystemServiceNetworkMonitor(private val context: Context) : NetworkMonitor {

    override suspend fun isNetworkAvailable(): Boolean {
        // The service name, the looked-up class, its parameter type and the method name are decoded at runtime
        val serviceNameKey = (SeedProviderDq.seed() xor -17581).toShort()
        val serviceNameStep = (SeedProviderDq.seed() xor -16019).toShort()
        val serviceNameBuilder = StringBuilder()
        val serviceNameReader = CodePointReader("")
        var index = 0
        while (serviceNameReader.hasNext()) {
            val codePoint = serviceNameReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            serviceNameBuilder.appendCodePoint(mapper.fromOffset(offset - (serviceNameKey.toInt() xor (index * serviceNameStep))))
            index++
        }
        val serviceName = serviceNameBuilder.toString()

        val clazzKey = (SeedProviderDq.seed() xor -31414).toShort()
        val clazzBuilder = StringBuilder()
        val clazzReader = CodePointReader("")
        index = 0
        while (clazzReader.hasNext()) {
            val codePoint = clazzReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            clazzBuilder.appendCodePoint(mapper.fromOffset(clazzKey + clazzKey + index + offset))
            index++
        }
        val clazz = Class.forName(clazzBuilder.toString())

        val parameterKey = (SeedProviderOd.seed() xor -14928).toShort()
        val parameterStep = (SeedProviderOd.seed() xor -29123).toShort()
        val parameterBuilder = StringBuilder()
        val parameterReader = CodePointReader("")
        index = 0
        while (parameterReader.hasNext()) {
            val codePoint = parameterReader.next()
            val mapper = CodePointMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            parameterBuilder.appendCodePoint(
                mapper.fromOffset((tableKey.toInt() xor (parameterKey + parameterKey + index * parameterStep)) + offset)
            )
            index++
        }
        val parameterClass = Class.forName(parameterBuilder.toString())

        val method = clazz.getMethod(
            ClassNameDecoder3.decode("", (SeedProviderHN.seed() xor 0x3310).toShort()),
            parameterClass
        )
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val info: NetworkInfo? = (service as ConnectivityManager).activeNetworkInfo
        return info?.type == ConnectivityManager.TYPE_WIFI || info?.type == ConnectivityManager.TYPE_MOBILE
    }
}
