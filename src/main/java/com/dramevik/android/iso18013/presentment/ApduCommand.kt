/*
 * Splits a raw APDU command into INS, P1, P2, Lc and data, and rejects commands under five bytes
 * with error 1109.
 */
package com.dramevik.android.iso18013.presentment

class ApduCommand @Throws(LegacyCoreException.CoreRuntimeFailure::class) constructor(command: ByteArray) {
    val rawCommand: ByteArray = command
    val ins : Byte
    val p1 : Byte
    val p2 : Byte
    val lc : Byte
    val data : ByteArray

    init {
        if (command.size < 5) {
            throw LegacyCoreException.CoreRuntimeFailure(1109, "Nfc Error :: Apdu Command length error")
        }
        val cla = command[0]
        val ins = command[1]
        val p1 = command[2]
        val p2 = command[3]
        val lc = command[4]
        this.ins = ins
        this.p1 = p1
        this.p2 = p2
        this.lc = lc

        // Lc is read unsigned, so 0x80 means 128 data bytes; a command shorter than 5 + Lc gets
        // empty data.
        this.data = this.copyRange(5, lc.toUByte().toInt() + 5)
        val le = this.copyRange(5 + lc.toUByte().toInt(), command.size)

    }
    fun sameAs(otherCommand: ByteArray): Boolean{
        return rawCommand.contentEquals(otherCommand)
    }
    fun copyRange(start : Int,  end : Int): ByteArray {
        // Gives an empty array unless start lies inside the command and end does not pass its
        // size, so a five-byte command has empty data.
        return if (rawCommand.size > start && rawCommand.size >= end) {
            rawCommand.copyOfRange(start, end)
        } else {
            byteArrayOf()
        }
    }
}
