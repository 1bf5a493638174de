package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.wallet.Wallet

import java.lang.reflect.InvocationTargetException

import xh.CodePointMapper
import xh.CodePointReader
import xh.KeyTable
import xh.MethodNameDecoder
import xh.SeedProviderDq
import xh.SeedProviderHN
import xh.SeedProviderWF

// Resolves the factory class and method by their encoded names and invokes it reflectively.
internal class WalletProvider(private val mobileId: MobileID) : () -> Wallet {
    override fun invoke(): Wallet {
        val seed = SeedProviderDq.seed()
        val seed1 = SeedProviderDq.seed()
        val declaringClass = Class.forName(MethodNameDecoder.decode("",
            (((-21629).inv() and seed) or (seed.inv() and 0x547c.inv())).toShort(),
            ((seed1 or 0xffffc8ed.toInt()) and (seed1.inv() or (-14099).inv())).toShort()))
        val seed2 = SeedProviderWF.seed()
        val parameterType = Class.forName(KeyTable.decodeClassName("",
            ((28781.inv() and seed2) or (seed2.inv() and 0x706d)).toShort()))
        val seed3 = SeedProviderHN.seed()
        val key = ((7369.inv() and seed3) or (seed3.inv() and 0x1cc9)).toShort()
        val methodName = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CodePointMapper.forCodePoint(codePoint)
            methodName[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + nameLength))
            nameLength = (nameLength and 1) + (nameLength or 1)
        }
        val method = declaringClass.getDeclaredMethod(String(methodName, 0, nameLength), parameterType)
        val result = try {
            method.isAccessible = true
            method.invoke(null, mobileId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Wallet
    }
}
