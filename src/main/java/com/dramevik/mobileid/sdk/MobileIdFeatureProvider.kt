package com.dramevik.mobileid.sdk

import java.lang.reflect.InvocationTargetException

import mid.sdk.api.MobileIdFeature

import xh.ClassNameDecoder3
import xh.ClassNameDecryptor
import xh.KeyTable
import xh.SeedProviderHN
import xh.SeedProviderWF

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class MobileIdFeatureProvider(private val mobileId: MobileID) : () -> MobileIdFeature {
    override fun invoke(): MobileIdFeature {
        val seed = SeedProviderWF.seed()
        val seed1 = SeedProviderWF.seed()
        val declaringClass = Class.forName(ClassNameDecoder3.decode("",
            ((24397.inv() and seed) or (seed.inv() and 0x5f4d)).toShort(),
            ((seed1 or 0x4323) and (seed1.inv() or 17187.inv())).toShort()))
        val seed2 = SeedProviderHN.seed()
        val parameterType = Class.forName(ClassNameDecryptor.decode("",
            ((24560.inv() and seed2) or (seed2.inv() and 0x5ff0)).toShort()))
        val seed3 = SeedProviderWF.seed()
        val method = declaringClass.getDeclaredMethod(
            KeyTable.decodeMethodName(" ", ((5558.inv() and seed3) or (seed3.inv() and 0x15b6)).toShort()), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as MobileIdFeature
    }
}
