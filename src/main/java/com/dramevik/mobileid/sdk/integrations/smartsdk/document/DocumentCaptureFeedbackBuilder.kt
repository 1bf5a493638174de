/*
 * Collects capture check flags, all true by default, and turns them into a
 * DocumentCaptureFeedback; reset sets every flag back to true so the builder can be reused.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.document

internal class DocumentCaptureFeedbackBuilder {
    var noReflections = true

    var inFocus = true

    var lighting = true

    var allCorners = true

    fun build(): DocumentCaptureFeedback = DocumentCaptureFeedback(
        noReflections = noReflections,
        inFocus = inFocus,
        allCorners = allCorners
    )

    fun reset() {
        noReflections = true
        inFocus = true
        lighting = true
        allCorners = true
    }
}
