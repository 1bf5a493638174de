package credentials

/**
 * save, load and delete all suspend.
 */
interface CredentialStore {

    suspend fun save(properties: WalletProperties)

    suspend fun delete()

    suspend fun load(): WalletProperties
}
