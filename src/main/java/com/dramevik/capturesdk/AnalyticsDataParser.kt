/*
 * Turns one fixed-size analytics blob into an MfacsRecord by reading every field at an absolute
 * little-endian offset. parse checks the length, wraps the array, stores that buffer in the shared
 * companion property and then reads the fields. Absolute getters leave the buffer position
 * unchanged, so the order of the reads does not matter. The byte layout is carried only by the
 * offsets in the constructor call.
 */
package com.dramevik.capturesdk

import java.nio.ByteBuffer
import java.nio.ByteOrder

class AnalyticsDataParser {
    /**
     * Create a ByteBuffer in LITTLE_ENDIAN order to store the array of data
     *
     * There are several getters into the ByteBuffer:
     *
     * get for Bytes
     * getInt for Integers
     * getFloat for Floats
     *
     * In each case the Int input refers to how many bytes deep you want to go -
     * for example,
     *
     * get(0) for the 0 byte first one,
     * get(16) for the 16 byte one in,
     * get(170) for the 170 byte from head one...
     */

    companion object Parser2 {
        /**
         * Holds the buffer from the latest parse call and is shared by all callers. Reading it
         * before the first parse throws UninitializedPropertyAccessException. ByteBuffer.wrap does
         * not copy, so later writes to the caller's array show through here.
         */
        lateinit var buffer: ByteBuffer

        /**
         * Lets Java callers write AnalyticsDataParser.parse(data) without going through the
         * companion instance.
         */
        @JvmStatic
        fun parse(data: ByteArray): MfacsRecord {

            // The last field is an Int at offset 168, which ends exactly at byte 172. A shorter
            // array would fail partway through with IndexOutOfBoundsException, and a longer one is
            // rejected as well.
            if (data.size != 172)
                throw IllegalStateException("Analytics data should be 172 bytes long")

            // Little-endian order makes the bytes 01 00 00 00 at offset 0 read as vMfacs = 1, not
            // 16777216.
            val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
            Parser2.buffer = buffer

            // Offsets 4–27 hold four runs of six signed bytes, so 0xFF reads as -1. Offsets 28–75
            // hold two runs of six Floats, 76–95 hold five pressure Ints, 96–119 hold the contrast
            // slots, 120–167 hold two runs of six Ints, and 168 holds version.
            return MfacsRecord(
                vMfacs = buffer.getInt(0),
                finger1quality = buffer.get(4),
                finger2quality = buffer.get(5),
                finger3quality = buffer.get(6),
                finger4quality = buffer.get(7),
                finger5quality = buffer.get(8),
                finger6quality = buffer.get(9),
                finger1minutiaeCount = buffer.get(10),
                finger2minutiaeCount = buffer.get(11),
                finger3minutiaeCount = buffer.get(12),
                finger4minutiaeCount = buffer.get(13),
                finger5minutiaeCount = buffer.get(14),
                finger6minutiaeCount = buffer.get(15),
                finger1lights = buffer.get(16),
                finger2lights = buffer.get(17),
                finger3lights = buffer.get(18),
                finger4lights = buffer.get(19),
                finger5lights = buffer.get(20),
                finger6lights = buffer.get(21),
                finger1cross = buffer.get(22),
                finger2cross = buffer.get(23),
                finger3cross = buffer.get(24),
                finger4cross = buffer.get(25),
                finger5cross = buffer.get(26),
                finger6cross = buffer.get(27),
                finger1_background = buffer.getFloat(28),
                finger2_background = buffer.getFloat(32),
                finger3_background = buffer.getFloat(36),
                finger4_background = buffer.getFloat(40),
                finger5_background = buffer.getFloat(44),
                finger6_background = buffer.getFloat(48),
                finger1_rotation = buffer.getFloat(52),
                finger2_rotation = buffer.getFloat(56),
                finger3_rotation = buffer.getFloat(60),
                finger4_rotation = buffer.getFloat(64),
                finger5_rotation = buffer.getFloat(68),
                finger6_rotation = buffer.getFloat(72),
                finger1_pressure = buffer.getInt(76),
                finger2_pressure = buffer.getInt(80),
                finger3_pressure = buffer.getInt(84),
                finger4_pressure = buffer.getInt(88),
                finger5_pressure = buffer.getInt(92),
                finger1_contrast = buffer.getFloat(96),
                finger2_contrast = buffer.getInt(100),
                finger3_contrast = buffer.getInt(104),
                finger4_contrast = buffer.getInt(108),
                finger5_contrast = buffer.getInt(112),
                finger6_contrast = buffer.getInt(116),
                finger1_minutia_metrics_count = buffer.getInt(120),
                finger2_minutia_metrics_count = buffer.getInt(124),
                finger3_minutia_metrics_count = buffer.getInt(128),
                finger4_minutia_metrics_count = buffer.getInt(132),
                finger5_minutia_metrics_count = buffer.getInt(136),
                finger6_minutia_metrics_count = buffer.getInt(140),
                finger1_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(
                    144
                ),
                finger2_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(148),
                finger3_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(152),
                finger4_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(156),
                finger5_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(160),
                finger6_minutia_metrics_minutia_measurement_confidence_avg = buffer.getInt(164),
                version = buffer.getInt(168),
            )
        }
    }
}
