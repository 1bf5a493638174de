package iso18013

import com.dramevik.android.iso18013.datatransfer.model.ECDSAAlgorithm
import com.dramevik.android.iso18013.datatransfer.model.response.DeviceSigned
import com.dramevik.android.iso18013.datatransfer.model.response.callback.DeviceAuthSignerCallback
import com.dramevik.android.iso18013.presentment.api.model.ISO18013SessionInfo
import com.dramevik.android.iso18013.presentment.utils.PresentmentUtils
import com.dramevik.android.iso18013.security.ISO18013Security
import com.dramevik.android.iso18013.security.model.DeviceAuthType
import com.dramevik.android.iso18013.security.model.SigningAlgorithm

/**
 * Signs the device authentication of each shared document (ES256 COSE_Sign1) with the signature
 * the [SignatureProvider] hands out, which may first ask for the user's biometrics. A transfer
 * asks only for signatures ([DeviceAuthType.SIGNATURE]), so device MACs are not offered.
 */
internal class DeviceSigner(
    private val sessionInfo: ISO18013SessionInfo,
    private val signatureProvider: SignatureProvider
) : DeviceAuthSignerCallback {

    override suspend fun doSign(deviceNamespaces: ByteArray, docType: String): DeviceSigned.DeviceSignature {
        val signature = signatureProvider.getSignature()
        val signed = ISO18013Security.signDeviceAuth(
            docType,
            ALGORITHM,
            PresentmentUtils.getSecuritySessionModel(sessionInfo),
            deviceNamespaces,
            DeviceAuthType.SIGNATURE
        ) { sigStructure ->
            PresentmentUtils.signData(sigStructure, ALGORITHM.asCbor(), signature)
                ?: throw AuthenticationException("Device authentication could not be signed")
        }
        return DeviceSigned.DeviceSignature(ECDSAAlgorithm.DEFAULT, signed)
    }

    override suspend fun doSignMac(deviceNamespaces: ByteArray, docType: String): DeviceSigned.DeviceMac =
        throw UnsupportedOperationException("Device MAC authentication is not offered")

    private companion object {
        val ALGORITHM = SigningAlgorithm.SHA256_WITH_ECDSA
    }
}
