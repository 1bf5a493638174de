package com.dramevik.mobileid.sdk.features.enrollment.base

import com.dramevik.mobileid.enrollment.base.registration.submit.Submission

internal class ImageSubmission(val imageBase64: String) : Submission
