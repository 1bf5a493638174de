/*
 * Provides the enrolled credentials as a flow sorted by a saved order of ids. A replaying shared
 * flow holds the current order string, and each value it emits re-reads the adapter's credential
 * map and sorts it. Saving an order writes it to CredentialOrderStore and emits it, while refresh
 * reloads the adapter and re-emits the stored order.
 */
package com.dramevik.mobileid.ui.main.credentials.selectcredentials.service

import com.dramevik.mid.issuancerepository.CredentialData
import com.dramevik.mid.issuancerepository.CredentialsAdapter
import com.dramevik.mid.sdk.events.CredentialDataEventType
import com.dramevik.mobileid.ui.main.credentials.selectcredentials.CredentialViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map

class CredentialsService(
    private val credentialsAdapter: CredentialsAdapter,
    private val credentialOrderStore: CredentialOrderStore
) {

    /**
     * With replay = 1 the latest order is kept, so a new collector of enrolledCredentials gets a
     * list at once. The flow is seeded with the stored order.
     */
    private val credentialsOrder: MutableSharedFlow<String> =
        MutableSharedFlow<String>(replay = 1).apply {
            tryEmit(credentialOrderStore.get())
        }
    val events: SharedFlow<CredentialDataEventType> = credentialsAdapter.events
    /**
     * Every order emission triggers a fresh getCredentials call, even when the same order string
     * is emitted again.
     */
    val enrolledCredentials: Flow<List<CredentialData>> = credentialsOrder
        .map { credentialsOrderString ->
            val map = credentialsAdapter.getCredentials()
            getCredentialsOrder(map, credentialsOrderString)
        }

    // Fetches the credential again from the adapter, so the returned data carries its media.
    suspend fun getCredential(credential: CredentialData): CredentialData =
        credentialsAdapter.getCredential(credential.id)

    suspend fun refresh() {
        credentialsAdapter.refresh()
        // Load order in case of new Credential was added
        credentialsOrder.tryEmit(credentialOrderStore.get())
    }

    fun saveCredentialsOrder(list: List<CredentialViewModel>) {
        val orderStr = StringBuilder()
        list.forEach {
            // Each id is followed by the splitter, so ids a and b give "a,b,".
            orderStr.append("${it.id}${CREDENTIALS_ORDER_SPLITTER}")
        }
        credentialOrderStore.save(orderStr.toString())
        credentialsOrder.tryEmit(orderStr.toString())
    }

    // Sort Credentials according to Credentials Saved Order, if exists
    fun getCredentialsOrder(
        unOrderedCredentials: Map<String, CredentialData>,
        orderStr: String
    ): List<CredentialData> {
        if (orderStr.isEmpty()) return unOrderedCredentials.values.toList()

        // The string "a,b," splits into a, b and an empty entry. Entries with no matching
        // credential, the empty one included, are skipped below.
        val listOfIds = orderStr.split(CREDENTIALS_ORDER_SPLITTER)
        val orderedCredentials = mutableMapOf<String, CredentialData>()
        val mutableUnOrdered = unOrderedCredentials.toMutableMap()
        listOfIds.forEach {
            unOrderedCredentials[it]?.let { credential ->
                orderedCredentials[it] = credential
                // Looking for only new Credentials
                mutableUnOrdered.remove(it)
            }
        }
        // Add rest of the Credentials at the end of The List
        if (mutableUnOrdered.isNotEmpty()) {
            mutableUnOrdered.forEach {
                orderedCredentials[it.key] = it.value
            }
        }

        // mutableMapOf keeps insertion order, so ids from the saved order come first. For example,
        // order "b,a," with credentials a, b and c gives b, a, c.
        return orderedCredentials.values.toList()
    }

    companion object {
        const val CREDENTIALS_ORDER_SPLITTER = ","
    }
}
