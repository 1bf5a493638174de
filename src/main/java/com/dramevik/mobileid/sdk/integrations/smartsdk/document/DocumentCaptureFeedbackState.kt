package com.dramevik.mobileid.sdk.integrations.smartsdk.document

/**
 * Ordered from all criteria met down to none met.
 */
enum class DocumentCaptureFeedbackState {
	POSITIVE, // 3/3 criteria OK
	NEUTRAL, // 1/3 or 2/3 criteria OK
	NEGATIVE // no criterion OK
}
