package com.dramevik.smartsdk.nfc.reader.api

import com.dramevik.smartsdk.nfc.reader.api.listeners.AnimationListener
import com.dramevik.smartsdk.nfc.reader.api.listeners.NFCLocationListener
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.model.DocumentType
import com.dramevik.smartsdk.nfc.reader.api.model.PhoneNFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationFetchSuccess
import com.dramevik.smartsdk.nfc.reader.api.result.AnimationResult
import com.dramevik.smartsdk.nfc.reader.api.result.LocationFetchFailure
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocation
import com.dramevik.smartsdk.nfc.reader.api.result.NFCLocationResult
import com.dramevik.smartsdk.nfc.reader.domain.repository.LottieProvider
import com.dramevik.smartsdk.nfc.reader.domain.repository.NFCInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * TutorialProvider provides two methods for obtaining the nfc information necessary to retrieve the lottie animation.
 * The first method is to get the [NFCLocation] using [getNFCLocation].
 * The second method is to get the animation using [getAnimation].
 * Both methods contain two ways there are provided a listener and there are provided kotlin coroutine.
 *
 */
class TutorialProvider private constructor(
    private val lottieProvider: LottieProvider,
    private val nfcInformation: NFCInformation
) {

    /**
     * One scope per instance with no cancel call here, so a launched fetch keeps running after the
     * caller is gone and its listener is still invoked.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The method [getNFCLocation] returned the NFCLocation.
     */
    fun getNFCLocation(mrz: String, listener: NFCLocationListener) {
        scope.launch {
            val result = nfcInformation.getNFCLocation(mrz)
            // Listeners are always called on the main thread, so UI code can use the result
            // directly while the fetch itself stays on the IO dispatcher.
            withContext(Dispatchers.Main) {
                // The when handles two result types and has no else branch, so a result of any
                // other type calls no listener and the callback never fires.
                when (result) {
                    is LocationFetchFailure -> {
                        listener.onFailure(result)
                    }
                    is NFCLocation -> {
                        listener.onNFCLocation(result)
                    }
                }
            }
        }
    }

    /**
     * The method [getNFCLocation] returned the NFCLocation.
     */
    suspend fun getNFCLocation(mrz: String): NFCLocationResult {
        // Runs on the caller's dispatcher and does not switch to IO, so callers must not invoke it
        // from the main thread if the lookup blocks.
        return nfcInformation.getNFCLocation(mrz)
    }

    /**
     * The method [getAnimation] returned the Animation.
     */
    fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String? = null,
        listener: AnimationListener
    ) {
        scope.launch {
            val result = this@TutorialProvider.lottieProvider.getAnimation(
                phoneNFCLocation, documentNFCLocation, documentType, documentFeature
            )

            withContext(Dispatchers.Main) {
                when (result) {
                    is AnimationFetchFailure -> {
                        listener.onFailure(result)
                    }
                    is AnimationFetchSuccess -> {
                        listener.onAnimationProvided(result.animation)
                    }
                }
            }
        }
    }

    /**
     * The method [getAnimation] returned the Animation.
     */
    suspend fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        documentFeature: String? = null
    ): AnimationResult {
        return this.lottieProvider.getAnimation(
            phoneNFCLocation, documentNFCLocation, documentType, documentFeature
        )
    }

    /**
     * The method [getAnimation] returned the Animation Without documentFeature.
     */
    fun getAnimation(
        phoneNFCLocation: PhoneNFCLocation,
        documentNFCLocation: DocumentNFCLocation,
        documentType: DocumentType,
        listener: AnimationListener
    ) {
        // Forwards null as documentFeature so listener callers get the same behaviour as the
        // default-argument overload without naming the parameter.
        getAnimation(phoneNFCLocation, documentNFCLocation, documentType, null, listener)
    }

    /**
     * The constructor is private and this factory is internal, so code outside the module cannot
     * build its own instance.
     */
    companion object {
        internal fun getTutorialProvider(
            lottieProvider: LottieProvider,
            nfcInformation: NFCInformation
        ): TutorialProvider {
            return TutorialProvider(lottieProvider, nfcInformation)
        }
    }
}
