/*
 * Single-method callback interface whose onFaceIn implementers define the reaction to a face
 * event.
 */
package com.dramevik.mobileid.sdk.integrations.smartsdk.face

interface FaceEventsListener {
    fun onFaceIn()
}
