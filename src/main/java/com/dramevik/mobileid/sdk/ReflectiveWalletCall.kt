package com.dramevik.mobileid.sdk

import com.dramevik.mobileid.sdk.wallet.Wallet
import decoding.ClassNameDecoder2
import decoding.ClassNameDecryptor
import decoding.SeedProviderWq
import decoding.SeedProviderYF
import decoding.StringDecoderLj
import java.lang.reflect.InvocationTargetException

internal class ReflectiveWalletCall(
    private val mobileId: MobileID
) : () -> Wallet {
    override fun invoke(): Wallet {
        val id = mobileId
        val classSeed = SeedProviderWq.seed()
        val targetClass = Class.forName(
            ClassNameDecryptor.decode(
                "",
                ((-2248).inv() and classSeed or (classSeed.inv() and 0x8c7.inv())).toShort(),
                (SeedProviderWq.seed() xor 0xffff92af.toInt()).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(1)
        val typeSeed = SeedProviderWq.seed()
        parameterTypes[0] = Class.forName(
            StringDecoderLj.decode(
                "",
                ((typeSeed or 0xffff80b1.toInt()) and (typeSeed.inv() or (-32591).inv())).toShort()
            )
        )
        val arguments = arrayOf<Any>(id)
        val firstKey = (SeedProviderYF.seed() xor 0xfffff935.toInt()).toShort()
        val methodSeed = SeedProviderYF.seed()
        val declaredMethod = targetClass.getDeclaredMethod(
            ClassNameDecoder2.decode(
                "",
                firstKey,
                ((methodSeed or 0xffff92ae.toInt()) and (methodSeed.inv() or (-27986).inv())).toShort()
            ),
            *parameterTypes
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as Wallet
    }
}
