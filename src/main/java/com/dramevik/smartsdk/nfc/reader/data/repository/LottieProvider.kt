/*
 * Picks an animation resource from RawResources by document type, by where the document's NFC chip
 * sits and by the phone's NFC location, and returns it as bytes. getAnimation branches on the
 * document type to passportAnimation or idAnimation. Those narrow by the document's NFC location,
 * then choose one of four resources by phone location and convert it with toByteArray. Unsupported
 * combinations throw one of the shared exceptions in the companion object rather than returning a
 * fallback.
 */
package com.dramevik.smartsdk.nfc.reader.data.repository

import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.domain.util.toByteArray
import com.dramevik.smartsdk.nfc.reader.framework.RawResources

class LottieProvider(
    private val rawResources: RawResources
) {

    fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType
    ): ByteArray {
        // Only PASSPORT and ID have animations; any other DocumentType throws
        // UnknownDocumentException.
        return when (documentType) {
            DocumentType.PASSPORT -> passportAnimation(phoneNFCLocation, documentNFCLocation)
            DocumentType.ID -> idAnimation(phoneNFCLocation, documentNFCLocation)
            else -> throw UnknownDocumentException
        }
    }

    private fun passportAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray {
        // This when has no else branch, so it must cover every DocumentNFCLocation. A passport
        // with NO_NFC has nothing to show and throws NoNFCException.
        return when (documentNFCLocation) {
            DocumentNFCLocation.FRONT_COVER -> frontCoverAnimation(phoneNFCLocation)
            DocumentNFCLocation.INSIDE_PAGE -> insidePageAnimation(phoneNFCLocation)
            DocumentNFCLocation.NO_NFC -> throw NoNFCException
        }
    }

    private fun frontCoverAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        // This when is exhaustive over PhoneNFCLocation, so adding a phone location breaks
        // compilation until it gets a resource here. SWIPE maps to the slide variant.
        val passportTopFrontCoverAnimation = when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.passportTopFrontCoverAnimation
            PhoneNFCLocation.MIDDLE -> rawResources.passportMiddleFrontCoverAnimation
            PhoneNFCLocation.BOTTOM -> rawResources.passportBottomFrontCoverAnimation
            PhoneNFCLocation.SWIPE -> rawResources.passportSlideFrontCoverAnimation
        }
        return passportTopFrontCoverAnimation.toByteArray()
    }

    /**
     * This uses the same phone-location mapping as frontCoverAnimation, but picks from the
     * inside-page passport resources.
     */
    private fun insidePageAnimation(phoneNFCLocation: PhoneNFCLocation): ByteArray {
        val passportTopInsideCoverAnimation = when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.passportTopInsideCoverAnimation
            PhoneNFCLocation.MIDDLE -> rawResources.passportMiddleInsideCoverAnimation
            PhoneNFCLocation.BOTTOM -> rawResources.passportBottomInsideCoverAnimation
            PhoneNFCLocation.SWIPE -> rawResources.passportSlideInsideCoverAnimation
        }
        return passportTopInsideCoverAnimation.toByteArray()
    }

    private fun idAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation
    ): ByteArray {
        // ID cards are supported only with FRONT_COVER. NO_NFC is rejected first with
        // NoNFCException, then INSIDE_PAGE with IDNFCException, so neither case reaches the
        // resource lookup.
        if (documentNFCLocation == DocumentNFCLocation.NO_NFC) throw NoNFCException
        if (documentNFCLocation == DocumentNFCLocation.INSIDE_PAGE) throw IDNFCException

        val idTopAnimation = when (phoneNFCLocation) {
            PhoneNFCLocation.TOP -> rawResources.iDTopAnimation
            PhoneNFCLocation.MIDDLE -> rawResources.iDMiddleAnimation
            PhoneNFCLocation.BOTTOM -> rawResources.iDBotAnimation
            PhoneNFCLocation.SWIPE -> rawResources.iDSlideAnimation
        }

        return idTopAnimation.toByteArray()
    }

    companion object {
        @JvmField
        val NoNFCException = Exception("There is no animation for documents without nfc")
        @JvmField
        val IDNFCException = Exception("There is no animation for ID with INSIDE_PAGE")
        @JvmField
        val UnknownDocumentException = Exception("There is no animation for given document type")
    }
}
