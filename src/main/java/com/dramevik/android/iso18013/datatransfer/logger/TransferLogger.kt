/*
 * Singleton holder for one ITransferLogger; getLogger returns null until setLogger is called.
 */
package com.dramevik.android.iso18013.datatransfer.logger

object TransferLogger{
    private var logger : ITransferLogger? =  null

    fun getLogger(): ITransferLogger? = logger

    fun setLogger(newLogger: ITransferLogger) {
        logger = newLogger
    }
}
