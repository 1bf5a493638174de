package com.dramevik.smartsdk.nfc.reader.domain.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import java.lang.reflect.InvocationTargetException
import codec.ClassSeedProvider
import codec.CodePointMapper
import codec.CodePointReader
import codec.KeyTable
import codec.MethodSeedProvider
import codec.SeedProvider
import codec.ServiceSeedProvider

class NetworkInformation(context: Context) {
    private val connectivityManager: ConnectivityManager

    init {
        // The ConnectivityManager is obtained through a reflective call whose class, method and argument names are encoded
        val serviceKey = (ServiceSeedProvider.seed() xor 0x370f).toShort()
        val encodedServiceName = ""
        val serviceNameCodePoints = IntArray(encodedServiceName.length)
        val serviceNameReader = CodePointReader(encodedServiceName)
        var serviceNameLength = 0
        while (serviceNameReader.hasNext()) {
            val codePoint = serviceNameReader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            serviceNameCodePoints[serviceNameLength] = mapper.fromValue(serviceKey + serviceKey + serviceNameLength + value)
            serviceNameLength++
        }
        val serviceName = String(serviceNameCodePoints, 0, serviceNameLength)

        val classKey = (ClassSeedProvider.seed() xor -18456).toShort()
        val classStep = (ClassSeedProvider.seed() xor -7166).toShort()
        val encodedClassName = ""
        val classNameCodePoints = IntArray(encodedClassName.length)
        val classNameReader = CodePointReader(encodedClassName)
        var classNameLength = 0
        while (classNameReader.hasNext()) {
            val codePoint = classNameReader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            val key = KeyTable.keys[classNameLength % KeyTable.keys.size].toInt()
            classNameCodePoints[classNameLength] =
                mapper.fromValue((key xor (classKey + classKey + classNameLength * classStep)) + value)
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodePoints, 0, classNameLength))

        val typeKey = (SeedProvider.seed() xor -3288).toShort()
        val encodedTypeName = ""
        val typeNameCodePoints = IntArray(encodedTypeName.length)
        val typeNameReader = CodePointReader(encodedTypeName)
        var typeNameLength = 0
        while (typeNameReader.hasNext()) {
            val codePoint = typeNameReader.nextCodePoint()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            val value = mapper.toValue(codePoint)
            typeNameCodePoints[typeNameLength] = mapper.fromValue(typeKey + typeKey + typeKey + typeNameLength + value)
            typeNameLength++
        }
        val parameterType = Class.forName(String(typeNameCodePoints, 0, typeNameLength))

        val method = targetClass.getMethod(KeyTable.decode("", (MethodSeedProvider.seed() xor -7776).toShort()), parameterType)
        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        connectivityManager = service as ConnectivityManager
    }

    fun isNetworkConnected(): Boolean {
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return isNetworkCapabilitiesValid(activeNetwork)
    }

    private fun isNetworkCapabilitiesValid(activeNetwork: NetworkCapabilities?): Boolean = when {
            activeNetwork == null -> false
            checkIfHaveNetworkCapability(activeNetwork) && checkIfHaveTransportCapability(activeNetwork) -> true
            else -> false
        }

    private fun checkIfHaveNetworkCapability(activeNetwork: NetworkCapabilities): Boolean = activeNetwork.hasCapability(NET_CAPABILITY_INTERNET) &&
            activeNetwork.hasCapability(NET_CAPABILITY_VALIDATED)

    private fun checkIfHaveTransportCapability(activeNetwork: NetworkCapabilities): Boolean = activeNetwork.hasTransport(TRANSPORT_WIFI) || activeNetwork.hasTransport(
        TRANSPORT_CELLULAR)

}
