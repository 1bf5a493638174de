/*
 * Holds the score of a successful capture and an optional threshold.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.model

class BioSdkCaptureSuccess(val score: Long, val threshold: Long?)
