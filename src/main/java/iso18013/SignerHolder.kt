package iso18013

internal class SignerHolder(dataSigner: BiometricSigner) {

    internal val signer: SignatureProvider = dataSigner
}
