package credentials

class ProtectedCallLambda(
    val provider: ProtocolProvider,
    val request: CredentialEntity
) {
    suspend operator fun invoke() {
        provider.repositories.mediaRecordRepository().delete(request)
    }


}
