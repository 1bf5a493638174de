/*
 * Keeps one WalletProperties value in a typed data store named "wallet_properties" on the context.
 * Save replaces the whole value, delete resets it to both-null properties, and load returns the
 * current value or both-null properties.
 */
package credentials

import android.content.Context

import com.dramevik.mobileid.sdk.core.datastore.typedDataStore

import kotlinx.coroutines.flow.firstOrNull

class WalletPropertiesStore(
    private val context: Context
) : CredentialStore {

    override suspend fun load(): WalletProperties =
        context.dataStore.data.firstOrNull() ?: WalletProperties(null, null)

    override suspend fun save(properties: WalletProperties) {
        context.dataStore.updateData { properties }
    }


    override suspend fun delete() {
        // Overwrites rather than removing, so a later load returns both-null properties.
        context.dataStore.updateData { WalletProperties(null, null) }
    }

    private companion object {
        val Context.dataStore by typedDataStore(
            name = "wallet_properties",
            typeClass = WalletProperties::class.java,
            defaultValueProducer = { WalletProperties(null, null) },
        )
    }
}
