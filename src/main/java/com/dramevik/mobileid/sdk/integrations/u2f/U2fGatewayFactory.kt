package com.dramevik.mobileid.sdk.integrations.u2f

import codec.CharCursor
import app.codec.CharTransform
import codec.NameDecoder
import codec.NameSeed
import codec.PairSeed
import app.codec.StringDecoder
import codec.SumSeed
import codec.SymbolDecoder
import codec.TargetSeed
import codec.TextDecoder
import codec.TripleSeed
import codec.XorSeed
import com.dramevik.mid.sdk.http.networkexecutor.NetworkAwareExecutor
import com.dramevik.mobileid.sdk.core.device.DeviceInfo
import com.dramevik.mobileid.sdk.core.device.PushTokenProvider
import com.dramevik.mobileid.sdk.core.system.ApplicationInfo
import com.dramevik.mobileid.sdk.integrations.u2f.api.AuthorizationServerApiProvider
import u2f.GluuDataService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.lang.reflect.InvocationTargetException

internal class U2fGatewayFactory : (Scope, ParametersHolder) -> U2fApiGateway {

    override fun invoke(scope: Scope, parameters: ParametersHolder): U2fApiGateway {
        val pushTokenProvider: PushTokenProvider = scope.get()
        val deviceInfo: DeviceInfo = scope.get()
        val applicationInfo = ApplicationInfo(scope.androidContext())
        val authorizationServerApiProvider: AuthorizationServerApiProvider = scope.get()
        val gluuDataService: GluuDataService = scope.get()
        val executor: NetworkAwareExecutor = scope.get()

        // The gateway implementation and its constructor parameter types are looked up by encoded class names
        val gatewayClass = Class.forName(
            StringDecoder.decode(
                "",
                (TargetSeed.value() xor 0x440c).toShort(),
                (TargetSeed.value() xor 0x60e9).toShort()
            )
        )
        val parameterTypes = arrayOfNulls<Class<*>>(6)
        parameterTypes[0] = Class.forName(
            TextDecoder.decode(
                "",
                (PairSeed.value() xor 0x65ed).toShort(),
                (PairSeed.value() xor 0x7f84).toShort()
            )
        )
        parameterTypes[1] = Class.forName(
            NameDecoder.decode("", (NameSeed.value() xor 0xffffc2f1.toInt()).toShort())
        )

        val xorKey = (XorSeed.value() xor 0x714f).toShort()
        val xorCursor = CharCursor("")
        val xorChars = IntArray("".length)
        var xorLength = 0
        while (xorCursor.hasNext()) {
            val ch = xorCursor.next()
            val transform = CharTransform.of(ch)
            xorChars[xorLength] = transform.fromOffset(transform.toOffset(ch) - (xorKey.toInt() xor xorLength))
            xorLength++
        }
        parameterTypes[2] = Class.forName(String(xorChars, 0, xorLength))

        parameterTypes[3] = Class.forName(
            SymbolDecoder.decode(
                "",
                (PairSeed.value() xor 0x7294).toShort(),
                (PairSeed.value() xor 0x4930).toShort()
            )
        )

        val sumKey = (SumSeed.value() xor 0x5545).toShort()
        val sumCursor = CharCursor("")
        val sumChars = IntArray("".length)
        var sumLength = 0
        while (sumCursor.hasNext()) {
            val ch = sumCursor.next()
            val transform = CharTransform.of(ch)
            sumChars[sumLength] = transform.fromOffset(transform.toOffset(ch) - (sumKey + sumLength))
            sumLength++
        }
        parameterTypes[4] = Class.forName(String(sumChars, 0, sumLength))

        val tripleKey = (TripleSeed.value() xor 0x11f7).inv().toShort()
        val tripleCursor = CharCursor("")
        val tripleChars = IntArray("".length)
        var tripleLength = 0
        while (tripleCursor.hasNext()) {
            val ch = tripleCursor.next()
            val transform = CharTransform.of(ch)
            tripleChars[tripleLength] =
                transform.fromOffset(tripleKey + tripleKey + tripleKey + tripleLength + transform.toOffset(ch))
            tripleLength++
        }
        parameterTypes[5] = Class.forName(String(tripleChars, 0, tripleLength))

        val constructor = gatewayClass.getConstructor(*parameterTypes)
        val gateway = try {
            constructor.isAccessible = true
            constructor.newInstance(
                pushTokenProvider,
                deviceInfo,
                applicationInfo,
                authorizationServerApiProvider,
                gluuDataService,
                executor
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return gateway as U2fApiGateway
    }
}
