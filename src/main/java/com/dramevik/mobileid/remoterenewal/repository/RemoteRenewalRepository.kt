/*
 * Passes address saving and loading on to RemoteRenewalStorage, which keeps the residential and
 * mailing addresses as separate cache entries.
 */
package com.dramevik.mobileid.remoterenewal.repository

import com.dramevik.mid.issuancerepository.attributes.SignedTree
import com.dramevik.mobileid.remoterenewal.model.Address

class RemoteRenewalRepository(
    private val remoteRenewalStorage: RemoteRenewalStorage,
) {

    val address: String = ""

    val signedTreeData: SignedTree? = null

    val detached = null

    @SuppressWarnings("UnusedPrivateMember")
    suspend fun getRenderPage() = null

    suspend fun saveAddress(address: Address, mailingAddress: Address) {
        // These are two independent writes in a fixed order, so if the mailing write throws, the
        // residential write that already finished is not undone.
        remoteRenewalStorage.save(address)
        remoteRenewalStorage.saveMailingAddress(mailingAddress)
    }

    suspend fun loadAddress() = remoteRenewalStorage.loadAddress()

    suspend fun loadMailingAddress() = remoteRenewalStorage.loadMailingAddress()
}
