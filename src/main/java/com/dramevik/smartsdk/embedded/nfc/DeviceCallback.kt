/*
 * Turns the eDoc device's blocking callback interface into a coroutine Flow of APDU events. start
 * registers a listener and begins an asynchronous document read. Each Transmit emits the command
 * APDUs and then parks the reading thread on a shared semaphore until pushRapdu or release frees
 * it. Close emits Finish, closes the flow and frees any waiter. release also nulls the semaphore,
 * so later Transmit calls no longer block.
 */
package com.dramevik.smartsdk.embedded.nfc

import android.util.Log
import com.dramevik.edocapi.EDocDevice
import com.dramevik.edocapi.EDocSession
import com.dramevik.edocapi.IDeviceCallback
import java.util.concurrent.Semaphore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class DeviceCallback {

    var semaphore: Semaphore? = null

    fun start(eDocSession: EDocSession, eDocDevice: EDocDevice): Flow<APDU> =
        callbackFlow {
            // Starts with zero permits, so the first Transmit waits until pushRapdu adds one;
            // being fair, waiting threads are served in order.
            semaphore = Semaphore(0, true)

            val iDeviceCallback = object : IDeviceCallback {
                override fun Open(): Int {
                    Log.d("IDeviceCallback", "Open")
                    return 0
                }

                override fun Close(): Int {
                    Log.d("IDeviceCallback", "Close")

                    trySend(Finish)
                    channel.close()
                    semaphore?.release()
                    return 0
                }

                override fun Transmit(apdu: MutableList<ByteArray>): ByteArray? {
                    Log.d("IDeviceCallback", "Transmit")
                    // toList copies the list, so later changes by the caller do not alter the
                    // emitted APDU.
                    trySend(NextAPDU(apdu.toList()))

                    // Blocks until the response is pushed via pushRapdu() or the session is released
                    semaphore?.acquire()

                    return null
                }
            }

            eDocDevice.registerDeviceCallbakListener(iDeviceCallback)
            eDocSession.readAsyncDocument()

            awaitClose {
                eDocDevice.unregisterDeviceCallbackListener(iDeviceCallback)
            }
        }

    fun pushRapdu() {
        semaphore?.release()
    }

    fun release() {
        semaphore?.release()
        semaphore = null
    }
}
