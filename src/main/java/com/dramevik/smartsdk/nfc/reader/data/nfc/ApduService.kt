package com.dramevik.smartsdk.nfc.reader.data.nfc

import com.dramevik.smartsdk.nfc.reader.data.entities.ApduInterruptedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionCanceledException
import com.dramevik.smartsdk.nfc.reader.data.entities.ConnectionLostException
import com.dramevik.smartsdk.nfc.reader.data.entities.NotConnectedException
import com.dramevik.smartsdk.nfc.reader.data.entities.ReadingCanceledException

/**
 * Implementations own the NFC link; transceive is only valid between a successful connect and
 * close.
 */
interface ApduService {
    /**
     * Opens NFC connection.
     *
     * @return operation success
     */
    suspend fun connect(): Boolean

    /**
     * Closes NFC connection.
     *
     * @throws ReadingCanceledException reading was canceled
     */
    @Throws(ReadingCanceledException::class)
    fun close()

    /**
     * Sends command and receives response from NFC card.
     *
     * @param apdu command which is to be send to card.
     *
     * @throws ApduInterruptedException command execution was interrupted
     * @throws ConnectionCanceledException connection was canceled
     * @throws ConnectionLostException lost connection during communication
     * @throws NotConnectedException connection is not established
     *
     * @return response from tag
     */
    @Throws(
        ApduInterruptedException::class,
        ConnectionCanceledException::class,
        ConnectionLostException::class,
        NotConnectedException::class
    )
    /**
     * Throws NotConnectedException when called before connect succeeds or after the link is
     * closed.
     */
    fun transceive(apdu: ByteArray): ByteArray

    /**
     * Checks whether connection to tag is established.
     */
    fun isConnected(): Boolean

}
