/*
 * Rates a captured frame by counting how many of three quality checks pass, then turns that count
 * into a feedback state and a validity flag.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

data class DocumentCaptureFeedback(
	val noReflections: Boolean,
	val inFocus: Boolean,
	val allCorners: Boolean
) {
	val documentCaptureState: DocumentCaptureFeedbackState
		get() {
			// number of criteria met
			return when (listOf(inFocus, allCorners, noReflections).count { it }) {
				1,2 -> DocumentCaptureFeedbackState.NEUTRAL
				3 -> DocumentCaptureFeedbackState.POSITIVE
				else -> DocumentCaptureFeedbackState.NEGATIVE
			}

		}
	/**
	 * This is computed once at construction. It is false only when no check passes, so a single
	 * passing check already counts as valid.
	 */
	val isValid = this.documentCaptureState != DocumentCaptureFeedbackState.NEGATIVE

	/**
	 * A sharpness of 65 or more counts as in focus. For example, (true, 64, true) gives two
	 * passing checks, which is NEUTRAL and still valid.
	 */
	constructor(noReflections: Boolean, sharpnessPercentage: Int, allCorners: Boolean)
			: this(noReflections, sharpnessPercentage >= 65, allCorners)

	companion object {
		// With all three checks passing, this default is POSITIVE.
		val DEFAULT: DocumentCaptureFeedback = DocumentCaptureFeedback(
			noReflections = true,
			inFocus = true,
			allCorners = true
		)
	}
}
