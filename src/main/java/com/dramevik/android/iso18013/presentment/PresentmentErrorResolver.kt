package com.dramevik.android.iso18013.presentment

import android.content.Context
import android.content.res.Resources
import com.dramevik.android.iso18013.presentment.error.PresentmentError
import java.lang.reflect.InvocationTargetException

object PresentmentErrorResolver {

    fun resolveError(context: Context?, errorCode: Int?): PresentmentError {
        val code = errorCode ?: 1100
        return try {
            resolveErrorCode(context, code) ?: throw RuntimeException("")
        } catch (e: Exception) {
            EngagementLoggerHolder.logger?.onLog(
                "",
                "",
                false,
                "",
                ""
            )
            PresentmentError(1100, "")
        }
    }

    fun resolveErrorCode(context: Context?, errorCode: Int): PresentmentError? {
        if (context == null) return null
        val code = errorCode
        val resourceName = "" + code
        val genericMessage = ""
        var message: String? = null
        if (resourceName.isNotEmpty()) {
            val resourcesGetter = Class.forName("").getMethod("")
            val resources = try {
                resourcesGetter.isAccessible = true
                resourcesGetter.invoke(context) as Resources
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val packageNameGetter = Class.forName("").getMethod("")
            val packageName = try {
                packageNameGetter.isAccessible = true
                packageNameGetter.invoke(context) as String
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val id = resources.getIdentifier(
                resourceName,
                "",
                packageName
            )

            // a missing resource falls back to the generic message
            message = try {
                val lookupGetter = Class.forName("").getMethod("")
                val lookupResources = try {
                    lookupGetter.isAccessible = true
                    lookupGetter.invoke(context) as Resources
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                lookupResources.getString(id)
            } catch (e: Resources.NotFoundException) {
                EngagementLoggerHolder.logger?.onLog(
                    "",
                    "",
                    false,
                    e.message ?: "",
                    ""
                )
                genericMessage
            }
        }

        return PresentmentError(code, message ?: genericMessage)
    }
}
