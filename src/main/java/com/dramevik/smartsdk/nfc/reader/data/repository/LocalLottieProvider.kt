/*
 * Picks a bundled Lottie animation for the NFC tutorial from the document type, the chip's place
 * in the document and the phone NFC location. getAnimation routes passports and IDs to their own
 * selectors, which pick one RawResources entry by phone location and convert it with toByteArray.
 * Any other document type gives an AnimationFetchFailure instead. Combinations with no animation,
 * namely a document without NFC or an ID with INSIDE_PAGE, are not returned as failures. They are
 * thrown as the companion exceptions and leave getAnimation to its caller.
 */
package com.dramevik.smartsdk.nfc.reader.data.repository

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationResult
import com.dramevik.smartsdk.nfc.reader.api.result.TutorialFailure
import com.dramevik.smartsdk.nfc.reader.domain.repository.LottieProvider
import com.dramevik.smartsdk.nfc.reader.domain.util.toByteArray
import com.dramevik.smartsdk.nfc.reader.framework.RawResources

/**
 * Returns lottie animations from [RawResources].
 * Implementation of [LottieProvider] without networking.
 *
 * @param rawResources accessor for raw sources.
 */
class LocalLottieProvider(private val rawResources: RawResources) : LottieProvider {

    override suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String?
    ): AnimationResult {
        return when (documentType) {
            DocumentType.PASSPORT -> AnimationFetchSuccess(
                passportAnimation(
                    phoneNFCLocation,
                    documentNFCLocation
                )
            )
            DocumentType.ID -> {
                AnimationFetchSuccess(idAnimation(phoneNFCLocation, documentNFCLocation))
            }
            else -> {
                // The message comes from the companion exception, which is built with a message,
                // so the !! cannot fail; the exception itself is never thrown on this path.
                AnimationFetchFailure(
                    UnknownDocumentException.message!!,
                    TutorialFailure.DOCUMENT_TYPE_ISSUE
                )
            }
        }
    }

    private fun passportAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray {
        // Example: PASSPORT, INSIDE_PAGE and TOP lead here to insidePageAnimation and then to
        // passportTopInsideCoverAnimation.
        return when (documentNFCLocation) {
            DocumentNFCLocation.FRONT_COVER -> {
                frontCoverAnimation(phoneNFCLocation)
            }
            DocumentNFCLocation.INSIDE_PAGE -> {
                insidePageAnimation(phoneNFCLocation)
            }
            DocumentNFCLocation.NO_NFC -> {
                // Thrown rather than returned, so it escapes getAnimation to its caller instead of
                // becoming an AnimationFetchFailure.
                throw NoNFCException
            }
        }
    }

    private fun frontCoverAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        // The when covers every PhoneNFCLocation, so adding a location requires a new branch here
        // and in the other two selectors. SWIPE maps to the slide animation in each of them.
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP ->
                rawResources.passportTopFrontCoverAnimation
            PhoneNFCLocation.MIDDLE ->
                rawResources.passportMiddleFrontCoverAnimation
            PhoneNFCLocation.BOTTOM ->
                rawResources.passportBottomFrontCoverAnimation
            PhoneNFCLocation.SWIPE ->
                rawResources.passportSlideFrontCoverAnimation
        }.toByteArray()
    }

    private fun insidePageAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP ->
                rawResources.passportTopInsideCoverAnimation
            PhoneNFCLocation.MIDDLE ->
                rawResources.passportMiddleInsideCoverAnimation
            PhoneNFCLocation.BOTTOM ->
                rawResources.passportBottomInsideCoverAnimation
            PhoneNFCLocation.SWIPE ->
                rawResources.passportSlideInsideCoverAnimation
        }.toByteArray()
    }

    private fun idAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray {
        // ID animations exist only for the front cover, so NO_NFC and INSIDE_PAGE are rejected
        // before the phone location is looked at. Example: ID, FRONT_COVER and BOTTOM return
        // iDBotAnimation.
        if (documentNFCLocation == DocumentNFCLocation.NO_NFC) {
            throw NoNFCException
        } else if (documentNFCLocation == DocumentNFCLocation.INSIDE_PAGE) {
            throw IDNFCException
        }
        return when (phoneNFCLocation) {
            PhoneNFCLocation.TOP ->
                rawResources.iDTopAnimation
            PhoneNFCLocation.MIDDLE ->
                rawResources.iDMiddleAnimation
            PhoneNFCLocation.BOTTOM ->
                rawResources.iDBotAnimation
            PhoneNFCLocation.SWIPE ->
                rawResources.iDSlideAnimation
        }.toByteArray()
    }

    /**
     * Each exception is created once, and the same instance is thrown or read on every call, so
     * its stack trace is recorded when the companion is initialized rather than at the throwing
     * call.
     */
    companion object {
        val NoNFCException = Exception("There is no animation for documents without nfc")
        val IDNFCException = Exception("There is no animation for ID with INSIDE_PAGE")
        val UnknownDocumentException = Exception("There is no animation for given document type")
    }
}
