/*
 * Buffers sent command batches and received response batches, each tagged with a sequence number,
 * and pairs them by position when getData drains the buffer; callers push with putApdu and
 * putRapdu, then read once.
 */
package com.dramevik.smartsdk.nfc.reader.data.entities.utils

import com.dramevik.smartsdk.nfc.reader.data.entities.convertToHex
import com.dramevik.smartsdk.nfc.reader.data.entities.session.local.ApduExchange
import com.dramevik.smartsdk.nfc.reader.domain.entities.LocalApduRapduSequenceMissMatchException

import kotlin.Pair

class ScriptCollector {

    private var listOfApdu: MutableList<Pair<List<ByteArray>, Int>> = mutableListOf()
    private val listOfRapdu: MutableList<Pair<List<ByteArray>, Int>> = mutableListOf()

    fun putRapdu(rapdu: List<ByteArray>, sequenceNumber: Int){
        listOfRapdu.add(Pair(rapdu, sequenceNumber))
    }
    fun putApdu(apdu: List<ByteArray>, sequenceNumber: Int){
        listOfApdu.add(Pair(apdu, sequenceNumber))
    }

    @Synchronized
    fun getData(): List<ApduExchange>{
        // Pairs by index: with three command batches and two response batches, the third exchange
        // gets a null response list, and surplus responses are dropped. Differing sequence numbers
        // at the same index throw.
        val result = listOfApdu.mapIndexed { index: Int, value: Pair<List<ByteArray>, Int> ->
            val rapdu = listOfRapdu.getOrNull(index)
            if(rapdu != null && value.second != rapdu.second){
                throw LocalApduRapduSequenceMissMatchException()
            }
            ApduExchange(
                value.second,
                value.first.map { it.convertToHex() },
                rapdu?.first?.map { it.convertToHex() }
            )
        }
        reset()
        return result
    }

    fun reset(){
        listOfApdu.clear()
        listOfRapdu.clear()
    }
}
