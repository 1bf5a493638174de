package com.dramevik.mobileid.common.accessibility

import android.content.Context

import java.lang.reflect.InvocationTargetException

import xh.CheckMessageTable
import xh.KeyTable
import xh.SeedProviderWq
import xh.SeedProviderYF

class MidAccessibilityReaderProvider(
    private val midAccessibilityProvider: MidAccessibilityProvider
) {
    companion object {
        fun create(applicationContext: Context): MidAccessibilityReaderProvider =
            MidAccessibilityReaderProvider(midAccessibilityProvider = MidAccessibilityProvider(context = applicationContext))
    }

    /**
     * Get AccessibilityReader depending on the accessibility manager's state
     * @return AccessibilityReader, or null if no manager is available or its check returns false
     */
    fun getReader(): AccessibilityReader? {
        return when (val accessibilityManager = midAccessibilityProvider.accessibilityManager) {
            is AccessibilityManagerResult.Success -> {
                val manager = accessibilityManager.accessibilityManager
                val clazz = Class.forName(
                    CheckMessageTable.decodeNameWithSeeds(
                        "",
                        (SeedProviderWq.seed() xor -22186).toShort(),
                        (SeedProviderWq.seed() xor -8051).toShort()
                    )
                )
                val check = clazz.getMethod(
                    KeyTable.decodeMethodName("", (SeedProviderYF.seed() xor -14763).toShort())
                )
                val checked = try {
                    check.isAccessible = true
                    check.invoke(manager)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                if (checked as Boolean) {
                    AccessibilityReader(manager)
                } else {
                    null
                }
            }
            is AccessibilityManagerResult.Failure -> {
                null
            }
        }
    }
}
