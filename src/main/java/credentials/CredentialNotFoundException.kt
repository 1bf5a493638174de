package credentials

import com.dramevik.mobileid.internal.credentials.CredentialRecord

internal class CredentialNotFoundException : IllegalStateException {
    constructor(credential: CredentialRecord) : super("Credential [id = ${credential.id}] not found!")

    constructor(credentialId: String) : super("Credential [id = $credentialId] not found!")
}
