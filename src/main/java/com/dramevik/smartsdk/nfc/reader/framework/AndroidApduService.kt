package com.dramevik.smartsdk.nfc.reader.framework

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.IsoDep
import android.os.RemoteException
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.dramevik.smartsdk.nfc.reader.data.entities.ApduInterruptedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionCanceledException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionOpenException
import com.dramevik.smartsdk.nfc.reader.data.entities.NotConnectedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ReadingCanceledException
import com.dramevik.smartsdk.nfc.reader.data.nfc.ApduService
import com.dramevik.smartsdk.nfc.reader.domain.entities.DeviceNotSupportedException
import com.dramevik.smartsdk.nfc.reader.domain.entities.NFCConnectionAwaitTimeoutException

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AndroidApduService(private val activity: AppCompatActivity) : ApduService, LifecycleObserver,
    NfcAdapter.ReaderCallback {

    companion object {
        private const val TAG = "AndroidApduService"
        private const val FLAGS = NfcAdapter.FLAG_READER_NFC_A or
                NfcAdapter.FLAG_READER_NFC_B

        private val CONNECTION_ESTABLISH_TIMEOUT = TimeUnit.SECONDS.toMillis(60)
        private const val CONNECTION_REFRESH_TIME_MS = 100L

        private const val APDU_EXECUTION_TIMEOUT = 5000
    }

    private var isoDep: IsoDep? = null
    private var connectionJob: Job? = null

    init {
        // observe the activity lifecycle so the NFC reader mode is enabled/disabled with it
        activity.runOnUiThread {
            activity.lifecycle.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun enableReaderMode() {
        try {
            getNfcAdapter().enableReaderMode(activity, this, FLAGS, null)
        } catch (e: DeviceNotSupportedException) {
            AndroidLogger.e(TAG, e.message.orEmpty(), e)
        } catch (e: RemoteException) {
            AndroidLogger.e(TAG, e.message.orEmpty(), e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disableReaderMode() {
        try {
            val adapter = getNfcAdapter()
            close()
            connectionJob?.cancel()
            adapter.disableReaderMode(activity)
        } catch (e: DeviceNotSupportedException) {
            AndroidLogger.e(TAG, e.message.orEmpty(), e)
        } catch (e: RemoteException) {
            AndroidLogger.e(TAG, e.message.orEmpty(), e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cleanUp() {
        activity.lifecycle.removeObserver(this)
        disableReaderMode()
    }

    override fun transceive(apdu: ByteArray): ByteArray {
        if (isConnected()) {
            try {
                return isoDep!!.transceive(apdu)
            } catch (ex: TagLostException) {
                Log.e(TAG, ex.message, ex)
                throw ConnectionLostException()
            } catch (ex: IOException) {
                Log.e(TAG, ex.message, ex)
                throw ApduInterruptedException()
            }
        }

        if (isCanceled()) {
            throw ConnectionCanceledException()
        }

        throw NotConnectedException()
    }

    override fun isConnected(): Boolean = runCatching { isoDep?.isConnected == true }.getOrDefault(false)

    private fun isCanceled(): Boolean = connectionJob?.isCancelled == true

    override fun close() {
        val connected = isConnected()
        if (connected) {
            try {
                isoDep!!.close()
            } catch (ex: IOException) {
                throw ReadingCanceledException()
            }
        } else {
            connectionJob?.cancel()
        }
    }

    override suspend fun connect(): Boolean {
        coroutineScope {
            val connectionAwaitJob = launch {
                val startStamp = System.currentTimeMillis()
                while (!isConnected()) {
                    delay(CONNECTION_REFRESH_TIME_MS)

                    checkAndThrowEstablishTimeout(startStamp)
                }
            }
            connectionJob = connectionAwaitJob
        }

        return !connectionJob!!.isCancelled
    }

    @Throws(NFCConnectionAwaitTimeoutException::class)
    internal fun checkAndThrowEstablishTimeout(startStamp: Long) {
        val now = System.currentTimeMillis()
        if (now >= startStamp + CONNECTION_ESTABLISH_TIMEOUT) {
            throw NFCConnectionAwaitTimeoutException()
        }
    }

    override fun onTagDiscovered(tag: Tag) {
        try {
            val localIsoDep: IsoDep = IsoDep.get(tag)
            isoDep = localIsoDep

            localIsoDep.timeout = APDU_EXECUTION_TIMEOUT
            localIsoDep.connect()

        } catch (e: IOException) {
            throw ConnectionOpenException()
        } catch (e: RemoteException) {
            throw NotConnectedException()
        }
    }

    internal fun isNFCEnabled(): Boolean = getNfcAdapter().isEnabled

    private fun getNfcAdapter(): NfcAdapter =
        NfcAdapter.getDefaultAdapter(activity).takeIf { it != null && it.isEnabled }
            ?: throw DeviceNotSupportedException()
}
