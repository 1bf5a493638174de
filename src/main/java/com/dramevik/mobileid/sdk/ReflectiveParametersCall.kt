package com.dramevik.mobileid.sdk

import androidx.fragment.app.FragmentActivity
import com.dramevik.mobileid.sdk.wallet.Credential
import decoding.CheckMessageTable
import decoding.MethodNameDecoder2
import decoding.SeedProviderDq
import decoding.SeedProviderOd
import decoding.SeedProviderWF
import decoding.StringDecoderLj
import java.lang.reflect.InvocationTargetException
import org.koin.core.parameter.ParametersHolder

internal class ReflectiveParametersCall(
    private val activity: FragmentActivity,
    private val credential: Credential
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val classSeed = SeedProviderDq.seed()
        val targetClass = Class.forName(
            MethodNameDecoder2.decodeWithKeys(
                "",
                ((-8264).inv() and classSeed or (classSeed.inv() and 0x2047.inv())).toShort(),
                (SeedProviderDq.seed() xor 0xffffc063.toInt()).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(2)
        val firstTypeSeed = SeedProviderDq.seed()
        parameterTypes[0] = Class.forName(
            CheckMessageTable.decode(
                "",
                ((firstTypeSeed or 0xffff927b.toInt()) and (firstTypeSeed.inv() or (-28037).inv())).toShort()
            )
        )
        val firstSeed = SeedProviderWF.seed()
        val secondSeed = SeedProviderWF.seed()
        parameterTypes[1] = Class.forName(
            StringDecoderLj.decodeWithKeys(
                "",
                (22769.inv() and firstSeed or (firstSeed.inv() and 0x58f1)).toShort(),
                ((secondSeed or 0x44ed) and (secondSeed.inv() or 17645.inv())).toShort()
            )
        )
        val arguments = arrayOf<Any>(activity, credential)
        val methodSeed = SeedProviderOd.seed()
        val declaredMethod = targetClass.getDeclaredMethod(
            MethodNameDecoder2.decode(
                "",
                ((-18009).inv() and methodSeed or (methodSeed.inv() and 0x4658.inv())).toShort()
            ),
            *parameterTypes
        )
        val result = try {
            declaredMethod.isAccessible = true
            declaredMethod.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as ParametersHolder
    }
}
