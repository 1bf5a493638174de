package iso18013

import android.bluetooth.BluetoothManager
import android.content.Context
import codec.CharCursor
import app.codec.CharTransform
import codec.NonceSource
import codec.OffsetSource
import codec.PairKeyDecoder
import codec.SeedSource
import codec.ShiftSource
import codec.TextDecoder
import java.lang.reflect.InvocationTargetException

internal class BluetoothManagerProvider(val context: Context) {

    val bluetoothManager by lazy(LazyThreadSafetyMode.NONE) {
        // The system service is requested through reflection, with its name, class and method decoded at runtime
        val serviceKey = (ShiftSource.get() xor 0xfffff693.toInt()).toShort()
        val serviceEncoded = ""
        val serviceCodes = IntArray(serviceEncoded.length)
        val serviceCursor = CharCursor(serviceEncoded)
        var serviceLength = 0
        while (serviceCursor.hasNext()) {
            val code = serviceCursor.next()
            val transform = CharTransform.forCode(code)
            serviceCodes[serviceLength] = transform.encode((serviceKey.toInt() xor serviceLength) + transform.decode(code))
            serviceLength++
        }
        val serviceName = String(serviceCodes, 0, serviceLength)

        val contextClass = Class.forName(TextDecoder.decodeClass("", (SeedSource.get() xor 0x2434).toShort()))

        val parameterKey = (OffsetSource.get() xor 0x470b).toShort()
        val parameterOffset = (OffsetSource.get() xor 0x7247).toShort()
        val parameterEncoded = ""
        val parameterCodes = IntArray(parameterEncoded.length)
        val parameterCursor = CharCursor(parameterEncoded)
        var parameterLength = 0
        while (parameterCursor.hasNext()) {
            val code = parameterCursor.next()
            val transform = CharTransform.forCode(code)
            parameterCodes[parameterLength] = transform.encode(
                transform.decode(code) - (parameterKey + parameterLength) - parameterOffset
            )
            parameterLength++
        }
        val parameterClass = Class.forName(String(parameterCodes, 0, parameterLength))

        val firstKey = NonceSource.get()
        val secondKey = NonceSource.get()
        val getService = contextClass.getMethod(
            PairKeyDecoder.decode("", (firstKey xor -15882).toShort(), (secondKey xor -15921).toShort()),
            parameterClass
        )
        val service = try {
            getService.isAccessible = true
            getService.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        service as BluetoothManager
    }

    fun isBluetoothEnabled(): Boolean {
        return bluetoothManager.adapter.isEnabled
    }
}
