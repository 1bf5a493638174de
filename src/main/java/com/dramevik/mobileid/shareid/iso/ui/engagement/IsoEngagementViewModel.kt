/*
 * Runs the ISO 18013 device-engagement screen for one credential. startEngagement loads the
 * credential, builds an ISO18013 instance from it, publishes the title, icon and portrait to the
 * screen, and then gives the ISO instance and a QR listener to the shared IsoSessionViewModel and
 * starts the session. When the listener receives the engagement string, the string is
 * RSA-encrypted with the embedded public key, Base64-encoded, drawn as a QR bitmap as tall as the
 * screen, and published through qrCodeBitmap. iso is lateinit, so initIso must run before
 * engagement. Error actions either refresh the MSO and navigate to a restarted engagement or
 * finish the flow, using the navigate() that the class gets by delegation from DefaultNavigator.
 */
package com.dramevik.mobileid.shareid.iso.ui.engagement

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.issuancerepository.CredentialsProvider
import com.dramevik.mid.issuancerepository.PersonalInfo
import com.dramevik.mid.sdk.MidSdkIntegration
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.iso18013.api.ISO18013
import com.dramevik.mobileid.iso18013.api.IsoException
import com.dramevik.mobileid.shareid.iso.model.ShareIdExceptions
import com.dramevik.mobileid.shareid.iso.ui.IsoSessionViewModel
import com.dramevik.mobileid.ui.errors.ErrorAction
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialBaseInfo
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialDataProvider
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialMediaData
import com.dortavan.eid.R
import com.dortavan.eid.utils.barcode.QRCode
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IsoEngagementViewModel internal constructor(
    private val isoSessionViewModel: IsoSessionViewModel,
    private val resourcesProvider: ResourcesProvider,
    private val credentialBaseInfo: CredentialBaseInfo,
    private val credentialsAdapter: CredentialsAdapter,
    private val credentialsProvider: CredentialsProvider,
    private val midSdkIntegration: MidSdkIntegration,
) : ViewModel(),
    Navigator by DefaultNavigator() {

    private val log: Logger by LoggerFactory()
    /**
     * Assigned only in initIso. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iso: ISO18013

    /**
     * Registered in engagement(). A successful callback renders the QR bitmap, and any reported
     * IsoException is replaced by a QrCodeException.
     */
    private val qrCodeDeviceEngagementListener =
        object : ISO18013.DeviceEngagementListener.QrCode {

            override fun onError(exception: IsoException) {
                throw ShareIdExceptions.DeviceEngagementException.QrCodeException()
            }

            override fun onSuccess(qrCode: String) {
                supportQrCode(qrCode)
            }
        }

    /**
     * Set to true when each public action begins, and set back to false only on the paths that
     * reach a started session or a restart navigation.
     */
    private val _loaderVisible = LoaderLiveData()
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    private val _credentialTitle = MutableLiveData<String>()
    val credentialTitle: LiveData<String> = _credentialTitle

    private val _credentialIcon = MutableLiveData<Drawable>()
    val credentialIcon: LiveData<Drawable> = _credentialIcon

    private val _credentialMediaData = MutableStateFlow(CredentialMediaData())
    val credentialMediaData: StateFlow<CredentialMediaData> = _credentialMediaData.asStateFlow()

    /**
     * Read once, when the view model is built, and used as the QR bitmap's pixel size.
     */
    private val qrCodeMaxHeight = resourcesProvider.getDisplayMetrics().heightPixels

    private val _qrCodeBitmap = MutableLiveData<Bitmap>()
    val qrCodeBitmap: LiveData<Bitmap> = _qrCodeBitmap

    /**
     * The steps run one after another in a single coroutine. If the session fails and the flow
     * goes to the error screen, the loader value is left unchanged.
     */
    fun startEngagement(activity: FragmentActivity) = viewModelScope.launch {
        _loaderVisible.value = true
        log.d("Start engagement")
        initIso(activity)
        loadInitValues()
        engagement()
    }

    /**
     * TRY_AGAIN refreshes the credential's MSO, hides the loader and restarts engagement with the
     * same id and name. CLOSE finishes the flow, and any other action returns at once, leaving the
     * loader value unchanged.
     */
    fun handleErrorResult(action: ErrorAction) = viewModelScope.launch {
        _loaderVisible.value = true
        when (action) {
            ErrorAction.TRY_AGAIN -> {
                midSdkIntegration.msoUpdate(
                    credentialsProvider.getCredential(
                        credentialBaseInfo.id
                    )
                )
            }
            ErrorAction.CLOSE -> {
                navigate(NavigationCommand.FinishFlow)
                return@launch
            }
            else -> return@launch
        }
        _loaderVisible.value = false
        navigate(
            IsoEngagementFragmentDirections.toRestartEngagement(
                credentialBaseInfo.id,
                credentialBaseInfo.name
            )
        )
    }

    private suspend fun initIso(context: FragmentActivity) {
        val credential = credentialsProvider.getCredential(
            credentialId = credentialBaseInfo.id
        )
        iso = midSdkIntegration.iso18013(context, credential)
    }

    /**
     * Builds every display value from the adapter's copy of the credential. The icon is set only
     * when the document type maps to a non-null image, so otherwise it keeps any earlier value.
     */
    private suspend fun loadInitValues() {
        log.d("Load init values")
        val credentialData = credentialsAdapter.getCredential(credentialBaseInfo.id)
        val personal = PersonalInfo.build(credentialData.attributes)
        _credentialMediaData.value = CredentialMediaData(
            personal.initials,
            listOf(portrait(credentialData.media.getPortrait())),
            false
        )
        _credentialTitle.value = resourcesProvider.getString(
            R.string.mid_wl_share_id_title,
            credentialBaseInfo.name
        )
        CredentialDataProvider(resourcesProvider)
            .getCredentialDataResources(personal.documentType)
            .image?.let {
                _credentialIcon.value = it
            }
    }

    /**
     * The UI supports a single portrait: picks the middle one,
     * or an empty array when there are no portraits.
     */
    private fun portrait(mediaPortrait: Array<ByteArray>) =
        if (mediaPortrait.isNotEmpty()) {
            // For 3 portraits, lastIndex is 2, so index 1 is picked. For 4 portraits, lastIndex is
            // 3, so index 1 is picked, which is the lower of the two middle ones. For 1 portrait,
            // index 0 is picked.
            mediaPortrait[mediaPortrait.lastIndex / 2]
        } else {
            byteArrayOf()
        }

    private suspend fun engagement() {
        // The session must be created before startSession. Only DeviceEngagementException is
        // caught here, and any other exception propagates out of the launched coroutine.
        isoSessionViewModel.createSession(iso, listOf(qrCodeDeviceEngagementListener))
        try {
            isoSessionViewModel.startSession()
            _loaderVisible.value = false
        } catch (e: ShareIdExceptions.DeviceEngagementException) {
            log.e("Engagement failure.", e)
            isoSessionViewModel.navigateToError()
        }
    }

    /**
     * Create QR code bitmap.
     *
     * @param bitmap - the QR code data for transform into bitmap.
     */
    private fun supportQrCode(bitmap: String) {
        // Logs the engagement string in plain form, before it is encrypted.
        log.d("deviceEngagement.QrCode.encoded: $bitmap")
        // Any failure while parsing the key, encrypting or rendering is logged and then rethrown
        // as a QrCodeException, without the original cause attached.
        try {
            val encrypted = encrypt(
                strToEncrypt = bitmap,
                publicKey = PUBLIC_KEY
            )
            // The QR encodes the Base64 ciphertext, not the raw engagement string, at a size equal
            // to the display height in pixels.
            val bm = QRCode(
                encrypted,
                QR_CODE_ERROR_CORRECTION_LEVEL
            ).size(qrCodeMaxHeight).toBitmap()
            // Setting MutableLiveData.value must happen on the main thread, so this path depends
            // on the listener callback arriving there.
            _qrCodeBitmap.value = bm
        } catch (e: Exception) {
            log.e("device engagement QR code to bitmap error", e)
            throw ShareIdExceptions.DeviceEngagementException.QrCodeException()
        }
    }

    /**
     * Encrypt the QR code.
     * @return Base64 of the encrypted bytes.
     * @throws [Exception]
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The key string is Base64 of an X.509 SubjectPublicKeyInfo, and it is parsed again on every
     * call. Kotlin's toByteArray uses UTF-8. With PKCS#1 v1.5 padding, the input can be at most
     * the modulus length in bytes minus 11. For example, a 2048-bit key allows 245 bytes, and
     * longer input makes doFinal throw IllegalBlockSizeException. The output is a single block
     * whose length equals the modulus length, returned Base64-encoded.
     */
    private fun encrypt(strToEncrypt: String, publicKey: String): String {
        val encodedPublicKey = Base64.getDecoder().decode(publicKey)
        val keySpec = X509EncodedKeySpec(encodedPublicKey)
        val key: PublicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)

        val cipher: Cipher = Cipher.getInstance(CIPHER_INSTANCE)
        cipher.init(Cipher.ENCRYPT_MODE, key)

        val encryptedData: ByteArray = cipher.doFinal(strToEncrypt.toByteArray())
        return Base64.getEncoder().encodeToString(encryptedData)
    }

    private companion object {
        /**
         * Level L gives the lowest error-recovery capacity and leaves the most room for the Base64
         * payload in a QR code of a given size.
         */
        val QR_CODE_ERROR_CORRECTION_LEVEL: ErrorCorrectionLevel = ErrorCorrectionLevel.L

        /**
         * Transformation string passed to Cipher.getInstance in encrypt.
         */
        @Deprecated("Switch to EC in new SDk")
        const val CIPHER_INSTANCE = "RSA/ECB/PKCS1Padding"

        /**
         * Base64 X.509 public key that encrypt decodes and uses to encrypt the QR payload.
         */
        @Deprecated("Switch to EC in new SDk")
        const val PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAup3z+UfU+2YB" +
                "NHuAt9ciStYWZLSf/PFu3ig2ZdN5rsd/+P6tKIVGM4Z89/+xOlk2nWG0CMdq" +
                "c59tlkLKHU0QrhG2kBlu/Umw8+NCfOMU+5gD9k9tHrEC3hqemo+POxdieFdL" +
                "5lYQYeBYGizzct2t7goH9WIZ90s5yvOA5QxCq5L6I99N5VbVPp97kCWZ+GHb" +
                "8gKgUXVYCpo6s5mN1n17WHOjwkyV/56qVUx6rcd628bLFgV0mElVU0EE/xe8" +
                "3TtFTi58xxinU2QbwneWAhhNbFCKwFRNW4f8bh4UzVaA9FkKkXsOgdkdxyr6" +
                "cqUI1HJM3UUUShdta5QaiRylBZBfyQIDAQAB"
    }
}
