package iso18013

class SignerHolder(dataSigner: BiometricSigner) {

    internal val signer: SignatureProvider = dataSigner
}
