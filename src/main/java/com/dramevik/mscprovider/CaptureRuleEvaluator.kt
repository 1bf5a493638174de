package com.dramevik.mscprovider

import com.dramevik.capture.document.wrapper.DetectorType
import com.dramevik.capture.document.wrapper.DocumentCaptureConfiguration

/**
 * Holds and evaluates barcode capture rules for MSC.
 *
 * State machine:
 * - State 1 (first capture): requested MRZ / PDF417 are collected for the first side
 * - advanceState() moves to state 2
 * - State 2 (second capture): requested MRZ / PDF417 are collected for the second side
 */
class CaptureRuleEvaluator {

    // === Rules (set via configure()) ===
    private var allowedTypes: List<BarcodeType>? = null
    private var firstSideRules: CaptureSideRules? = null
    private var secondSideRules: CaptureSideRules? = null
    private var firstSideEsfEnabled = false
    private var secondSideEsfEnabled = false

    // === State tracking ===
    private var currentState = 1  // 1 = first capture, 2 = second capture
    private val firstSideTypes = mutableListOf<BarcodeType>()
    private val secondSideTypes = mutableListOf<BarcodeType>()
    private var mrzRequested = false
    private var pdf417Requested = false

    // === Public API ===

    /**
     * Returns the current status code:
     * 3 when the collected types already cover the allowed types (or the second side types),
     * 2 when the mandatory rules and the allowed types are satisfied, 1 otherwise.
     */
    fun resolveStatus(): Int {
        // Status 3 needs both sides to hold every allowed type, or a non-empty second side whose
        // types the first side also holds; a null allowed list leaves only the second test.
        val allowedSatisfied = allowedTypes?.let { allowed ->
            secondSideTypes.containsAll(allowed) && firstSideTypes.containsAll(allowed)
        } == true || (secondSideTypes.isNotEmpty() && firstSideTypes.containsAll(secondSideTypes))
        if (allowedSatisfied) return 3

        // A side with no rules or no mandatory list counts as satisfied, since isSubsetOf treats
        // null as no requirement.
        val firstMandatorySatisfied = isSubsetOf(firstSideRules?.mandatory, firstSideTypes)
        val secondMandatorySatisfied = isSubsetOf(secondSideRules?.mandatory, secondSideTypes)
        val allowedMatched = matchesAllowed()

        return if (firstMandatorySatisfied && secondMandatorySatisfied && allowedMatched)
            2
        else
            1
    }

    /**
     * Stores the requested MRZ / PDF417 for the side of the current state.
     * In state 1 they go to the first side and the evaluator moves to state 2;
     * in state 2 they go to the second side.
     */
    fun advanceState() {
        when (currentState) {
            1 -> {
                if (mrzRequested) firstSideTypes.add(BarcodeType.MRZ)
                if (pdf417Requested) firstSideTypes.add(BarcodeType.PDF417)
                // State 2 is final: further calls never move past it, so isEsfEnabled never
                // reaches its else branch.
                currentState = 2
            }
            2 -> {
                if (mrzRequested) secondSideTypes.add(BarcodeType.MRZ)
                if (pdf417Requested) secondSideTypes.add(BarcodeType.PDF417)
            }
        }
        // Requests are cleared after every advance, so a type must be requested again for each
        // side; in state 2 repeated advances keep appending to the second side.
        mrzRequested = false
        pdf417Requested = false
    }

    /** Requests MRZ capture */
    fun requestMrz() {
        mrzRequested = true
    }

    /** Requests PDF417 capture */
    fun requestPdf417() {
        pdf417Requested = true
    }

    /** Whether ESF is enabled for the current state */
    fun isEsfEnabled(): Boolean = when (currentState) {
        1 -> firstSideEsfEnabled
        2 -> secondSideEsfEnabled
        else -> throw NoWhenBranchMatchedException()
    }

    /** Configures the evaluator with rules from the mediator session. */
    fun configure(
        barcodeTypes: List<BarcodeType>?,
        docSideRules: List<DocumentSideRules>,
        documentConfiguration: DocumentCaptureConfiguration
    ) {
        // NONE and OCR are dropped here, so they can never block or satisfy a rule; an empty list
        // remains non-null and is always a subset.
        allowedTypes = barcodeTypes?.filterSupportedTypes()
        // Throws when docSideRules is empty; at least one side rule is expected.
        firstSideRules = createSideRules(docSideRules[0])
        firstSideEsfEnabled = documentConfiguration.firstPageConfiguration.esfDetector.isDetectorEnabled()

        // With a single side, second side rules are set to null and second side ESF keeps its previous
        // value, which reset does not clear.
        secondSideRules = null
        if (docSideRules.size > 1) {
            secondSideRules = createSideRules(docSideRules[1])
            documentConfiguration.secondPageConfiguration?.let {
                secondSideEsfEnabled = it.esfDetector.isDetectorEnabled()
            }
        }
    }

    /** Resets state for a new capture session. */
    fun reset() {
        currentState = 1
        firstSideTypes.clear()
        secondSideTypes.clear()
        mrzRequested = false
        pdf417Requested = false
    }

    /** Builds the final result from collected state. */
    fun buildResult(): OptionalFeaturesCaptured {
        // Only optional types actually collected are reported; an empty intersection becomes null
        // rather than an empty list.
        return OptionalFeaturesCaptured(
            front = firstSideRules?.optional?.let { it.intersect(firstSideTypes).toList().takeIf { list -> list.isNotEmpty() } },
            back = secondSideRules?.optional?.let { it.intersect(secondSideTypes).toList().takeIf { list -> list.isNotEmpty() } }
        )
    }

    // === Private helpers ===

    private fun createSideRules(sideRules: DocumentSideRules) = CaptureSideRules(
        sideRules.captureFeatures?.filterSupportedTypes(),
        sideRules.optionalFeatures?.filterSupportedTypes()
    )

    private fun List<BarcodeType>.filterSupportedTypes(): List<BarcodeType> = filter {
        it != BarcodeType.NONE && it != BarcodeType.OCR
    }

    private fun matchesAllowed(): Boolean {
        val allowed = allowedTypes
        // Passes when either side alone holds every allowed type; with no allowed list it always
        // passes.
        if (allowed != null && !isSubsetOf(allowed, firstSideTypes) && !isSubsetOf(allowed, secondSideTypes)) {
            return false
        }
        return true
    }

    private fun isSubsetOf(required: List<BarcodeType>?, actual: List<BarcodeType>): Boolean {
        return required == null || actual.containsAll(required)
    }

    /**
     * Both OPTIONAL and MANDATORY detectors count as enabled.
     */
    private fun DetectorType.isDetectorEnabled(): Boolean = when (this) {
        DetectorType.DISABLED -> false
        DetectorType.OPTIONAL, DetectorType.MANDATORY -> true
    }

}
