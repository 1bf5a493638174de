package com.dramevik.logging.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

import codec.CharCursor
import app.codec.CharTransform
import codec.ClassNameSeed
import codec.MethodNameSeed
import codec.NameDecoder
import codec.ParameterTypeSeed
import codec.ServiceNameSeed
import app.codec.StringDecoder

import com.dramevik.logging.log.Logger

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ConnectivityChecker constructor(
    private val context: Context,
    private val networkType: Network
) : Connectivity {

    private val connectivityManager: ConnectivityManager

    init {
        // The system service is obtained reflectively; service, class, method and argument type names are stored encoded
        val serviceName =
            StringDecoder.decode("", (ServiceNameSeed.value() xor 0xffffb357.toInt()).toShort())
        val contextClass = Class.forName(
            NameDecoder.decode("", (ClassNameSeed.value() xor 0x6957).toShort())
        )

        val parameterTypeBase = (ParameterTypeSeed.value() xor 0x9ae).toShort()
        val parameterTypeStep = (ParameterTypeSeed.value() xor 0x359f).toShort()
        val parameterTypeCodes = IntArray("".length)
        val parameterTypeCursor = CharCursor("")
        var parameterTypeLength = 0
        while (parameterTypeCursor.hasNext()) {
            val ch = parameterTypeCursor.next()
            val transform = CharTransform.forChar(ch)
            val key = StringDecoder.keyTable[parameterTypeLength % StringDecoder.keyTable.size].toInt()
            val offset = parameterTypeBase + parameterTypeBase + parameterTypeLength * parameterTypeStep
            parameterTypeCodes[parameterTypeLength] = transform.fromCode((offset xor key) + transform.toCode(ch))
            parameterTypeLength++
        }
        val parameterType = Class.forName(String(parameterTypeCodes, 0, parameterTypeLength))

        val methodNameSeed = (MethodNameSeed.value() xor 0x2dfc).toShort()
        val methodNameCodes = IntArray("".length)
        val methodNameCursor = CharCursor("")
        var methodNameLength = 0
        while (methodNameCursor.hasNext()) {
            val ch = methodNameCursor.next()
            val transform = CharTransform.forChar(ch)
            methodNameCodes[methodNameLength] =
                transform.fromCode(transform.toCode(ch) - (methodNameSeed + methodNameLength))
            methodNameLength++
        }
        val method: Method =
            contextClass.getMethod(String(methodNameCodes, 0, methodNameLength), parameterType)

        val service = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        connectivityManager = service as ConnectivityManager
    }

    private fun isConnectionAvailable(): Boolean {
        return if (hasNetworkStatePermission()) isWifiTransportActive() else isActiveNetworkConnected()
    }

    private fun isActiveNetworkConnected(): Boolean {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected = activeNetworkInfo?.isConnected ?: false
        Logger.debug("Network connection active: $isConnected")
        return isConnected
    }

    private fun hasNetworkStatePermission(): Boolean {
        val permission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
        Logger.debug("Checking network state permission, granted: ${permission == PackageManager.PERMISSION_GRANTED}")
        return permission == PackageManager.PERMISSION_GRANTED
    }

    private fun isWifiTransportActive(): Boolean {
        val allNetworks = connectivityManager.allNetworks
        if (allNetworks.isNotEmpty()) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[0])!!
            val hasTransport = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            Logger.debug("Wifi transport enabled: $hasTransport")
            return hasTransport
        }
        Logger.debug("No connection found")
        return false
    }


    override fun isConnected(): Boolean {
        Logger.debug("Checking connection ${networkType.name}")
        return when (networkType) {
            Network.WIFI -> isConnectionAvailable()
            else -> isActiveNetworkConnected()
        }
    }
}
