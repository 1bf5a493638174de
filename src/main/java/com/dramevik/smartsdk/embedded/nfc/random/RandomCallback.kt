/*
 * Supplies the EDoc API with bounded random numbers drawn from a pre-filled pool of secure random
 * bytes. GetRandom takes as many pool bytes as the maximum has, reads them as an unsigned number
 * and shifts it into range. It then moves a shared read offset forward, so later calls read fresh
 * bytes.
 */
package com.dramevik.smartsdk.embedded.nfc.random

import com.dramevik.edocapi.IRandomCallback
import java.math.BigInteger
import java.security.SecureRandom

const val SIZE_IN_BYTES = 4096
fun isNotInRange(randomInt: BigInteger, maxInt: BigInteger, minInt: BigInteger) =
    randomInt >= maxInt || randomInt <= minInt

/**
 * BigInteger adds a zero sign byte when the top bit is set, so 200 comes out as 00 C8 and is cut
 * to C8.
 */
fun getByteArrayWithoutLeadingZero(randomInt: BigInteger): ByteArray {
    val value: ByteArray = randomInt.toByteArray()
    return if (value.first() == 0.toByte()) {
        value.copyOfRange(1, value.size)
    } else value
}

fun randomGenerator(): ByteArray {
    val r = SecureRandom()
    fun getRandomNumberInRange(min: Int, max: Int): Int {
        return r.nextInt(max - min) + min
    }

    // nextInt(255) gives 0 to 254, so after plus one every byte is 1 to 255 and never zero.
    return ByteArray(SIZE_IN_BYTES) { getRandomNumberInRange(0, 255).plus(1).toByte() }
}

class RandomCallback(
    private val randomArray: ByteArray = randomGenerator(),
    private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?
) :
    IRandomCallback {
    val POSITIVE_NUMBERS = 1
    private var randomOffset = 0
    override fun GetRandom(currentRandom: ByteArray, minValue: ByteArray, maxValue: ByteArray): ByteArray {
        Thread.currentThread().uncaughtExceptionHandler = uncaughtExceptionHandler
        val offset = maxValue.size
        val rawRandomNumber = ByteArray(offset)
        System.arraycopy(randomArray, randomOffset, rawRandomNumber, 0, offset)
        val maxInt: BigInteger = BigInteger(POSITIVE_NUMBERS, maxValue)
        val minInt = BigInteger(POSITIVE_NUMBERS, minValue)
        var randomInt: BigInteger = BigInteger(POSITIVE_NUMBERS, rawRandomNumber)
        val modValue = maxInt.minus(minInt).minus(BigInteger.ONE)

        // Both bounds are exclusive; out-of-range values are moved by max minus min minus one, and
        // each upward move also advances the offset.
        while (isNotInRange(randomInt, maxInt, minInt)) {
            if (randomInt >= maxInt) {
                randomInt = randomInt.minus(modValue)
            } else {
                randomOffset++
                randomInt = randomInt.add(modValue)
            }
        }
        // Bitwise addition: advances randomOffset by the number of bytes consumed
        var sum: Int = randomOffset

        var carry = offset
        // Example: offset 3 plus 2 bytes gives carry 4 and sum 1, then carry 0 and sum 5.
        while (carry != 0) {
            val previous = carry
            carry = previous and sum shl 1
            sum = previous xor sum
        }
        randomOffset = sum
        return getByteArrayWithoutLeadingZero(randomInt)
    }
}
