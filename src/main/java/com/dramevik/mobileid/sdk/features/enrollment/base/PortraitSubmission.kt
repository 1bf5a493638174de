/*
 * Submission that holds a portrait image as a base64 string.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

internal class PortraitSubmission(val portraitBase64: String) : Submission
