package com.dramevik.android.iso18013.presentment

import android.content.Context
import com.dramevik.android.iso18013.datatransfer.connection.core.MessageDirection
import java.lang.ref.WeakReference

abstract class BasePresentmentHandler : ConnectionHandler {
    @JvmField
    var transport: PresentmentHandler? = null

    @JvmField
    var listener: TransferListener? = null

    @JvmField
    var contextRef: WeakReference<Context>? = null

    fun setContext(context: Context?) {
        this.contextRef = context?.let { WeakReference(it) }
    }

    @JvmField
    var running: Boolean = false

    override fun start() = startWork()

    abstract fun startWork()

    val context: Context?
        get() = contextRef?.get()

    abstract override fun onConnectionEstablished(
        direction: MessageDirection,
        callback: TransferCallback?
    )

    abstract override fun processIncomingData(data: ByteArray, callback: TransferCallback?)
}
