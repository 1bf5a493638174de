package com.dramevik.mobileid.internal.credentials

import com.dramevik.mobileid.issuance.merkletree.Detached
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.issuance.merkletree.TreeBasedAttributes
import com.dramevik.mobileid.mso.api.Mso
import com.dramevik.mobileid.walletconfiguration.InternalCredentialType
import java.util.Date

interface CredentialRecord {
    val id: String

    suspend fun mso(): Mso
    suspend fun attributes(): TreeBasedAttributes
    suspend fun friendlyNames(): Map<String, String>
    suspend fun detachedNodes(): List<Detached>
    suspend fun filteredSignedTree(preservingAttributes: Set<String>): SignedTree

    suspend fun type(): InternalCredentialType
    suspend fun lastUpdate(): Date
    suspend fun isUpdateRequired(): Boolean
    suspend fun documentType(): CredentialDocumentType
    suspend fun mediaRecords(): MediaRecords
    fun lifecycle(): CredentialLifecycle
    fun keys(): CredentialKeys
    fun dataGroups(): CredentialDataGroups
    fun biometry(): CredentialBiometry
}
