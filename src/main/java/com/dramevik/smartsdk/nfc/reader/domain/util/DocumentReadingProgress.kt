package com.dramevik.smartsdk.nfc.reader.domain.util

import kotlin.math.roundToInt

internal class DocumentReadingProgress() {
    private var totalNumberOfProceededApdus: Int = 0
    fun currentProgress(numberOfProceededApdus: Int): Int {
        totalNumberOfProceededApdus += numberOfProceededApdus
        return calcProgress(totalNumberOfProceededApdus)
    }

    fun resetProgress() {
        totalNumberOfProceededApdus = 0
    }

    private fun calcProgress(totalNumberOfProceededApdus: Int): Int {
        val partialProgress = totalNumberOfProceededApdus.toDouble() / PROGRESS_NUMBER_REFERENCE * 100
        return minOf(partialProgress.roundToInt(), 99)
    }

    companion object {
        private const val PROGRESS_NUMBER_REFERENCE = 130
    }
}
