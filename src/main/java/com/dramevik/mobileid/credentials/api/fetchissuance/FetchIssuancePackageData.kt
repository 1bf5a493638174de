package com.dramevik.mobileid.credentials.api.fetchissuance

import com.dramevik.mobileid.issuance.api.IssuancePackage
import com.dramevik.mobileid.issuance.api.IssuancePackageData
import com.dramevik.mobileid.issuance.api.IssuancePackageDecryption
import com.dramevik.mobileid.issuance.merkletree.SignedTree
import com.dramevik.mobileid.sdk.core.security.keystore.AuthKeyPair
import com.dramevik.mobileid.sdk.core.security.keystore.EncKeyPair

public class FetchIssuancePackageData(
    public val encKey: EncKeyPair,
    public val authKey: AuthKeyPair,
    public val midUid: String,
    public val issuancePackage: IssuancePackage,
    public val issuancePackageData: IssuancePackageData,
    public val issuancePackageDecryption: IssuancePackageDecryption,
    public val merkleTree: SignedTree
)
