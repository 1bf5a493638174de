package com.dramevik.mobileid.common.intents

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import java.lang.reflect.InvocationTargetException
import codec.CharCodec
import codec.CharCursor
import codec.ManagerSeed
import codec.MethodSeed
import codec.ParamSeed
import codec.ShortTable

class IntentResolver(private val packageManager: PackageManager) {


    /**
     * Returns the services resolved for [intent] that declare the expected permission.
     */
    fun getComponentsName(intent : Intent) : List<ResolveInfoComponent>{
        //the reflected class, parameter type and method names are decoded at runtime
        val classSeed = (ManagerSeed.get() xor -24367).toShort()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val code = classCursor.next()
            val codec = CharCodec.of(code)
            classCodes[classLength] = codec.fromCode((classSeed.toInt() xor classLength) + codec.toCode(code))
            classLength++
        }
        val managerClass = Class.forName(String(classCodes, 0, classLength))

        val paramSeed = (ParamSeed.get() xor 29169).toShort()
        val paramCodes = IntArray("".length)
        val paramCursor = CharCursor("")
        var paramLength = 0
        while (paramCursor.hasNext()) {
            val code = paramCursor.next()
            val codec = CharCodec.of(code)
            val shift = ShortTable.values[paramLength % ShortTable.values.size]
            paramCodes[paramLength] = codec.fromCode(codec.toCode(code) - ((paramSeed + paramLength) xor shift.toInt()))
            paramLength++
        }
        val paramClass = Class.forName(String(paramCodes, 0, paramLength))

        val methodSeed = (MethodSeed.get() xor 30603).toShort()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val code = methodCursor.next()
            val codec = CharCodec.of(code)
            methodCodes[methodLength] = codec.fromCode(codec.toCode(code) - (methodSeed + methodLength))
            methodLength++
        }
        val method = managerClass.getMethod(String(methodCodes, 0, methodLength), paramClass, Int::class.javaPrimitiveType)

        val result = try {
            method.isAccessible = true
            method.invoke(packageManager, intent, 0)
        } catch (e: InvocationTargetException) {
            throw(e.cause!!)
        }

        @Suppress("UNCHECKED_CAST")
        val listResolveInfo = result as List<ResolveInfo>

        //keep only the services declaring the expected permission
        return listResolveInfo.filter {
            serviceHasProperPermission(it)
        }
            //get the package and class name of each service
            .map {
                ResolveInfoComponent(it.serviceInfo.packageName, it.serviceInfo.name)
            }
    }

    private fun serviceHasProperPermission(resultItem: ResolveInfo): Boolean =
        resultItem.serviceInfo != null && "" == resultItem.serviceInfo.permission

}
