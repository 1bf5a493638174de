/*
 * Declares a suspending lookup that picks an animation from where the NFC antenna sits on the
 * phone and on the document, and from the document type.
 */
package com.dramevik.smartsdk.nfc.reader.domain.repository

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationResult

interface LottieProvider {
    /**
     * documentFeature defaults to null, so callers with no feature can leave it out.
     */
    suspend fun getAnimation(phoneNFCLocation: PhoneNFCLocation, documentNFCLocation: DocumentNFCLocation, documentType: DocumentType, documentFeature: String? = null): AnimationResult
}
