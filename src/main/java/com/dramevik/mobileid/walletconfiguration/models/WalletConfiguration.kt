/*
 * Gson root model of the wallet configuration, holding its list of remote credentials.
 */
package com.dramevik.mobileid.walletconfiguration.models

import com.google.gson.annotations.SerializedName

public class WalletConfiguration(
    @SerializedName("remoteCredentials")
    public val remoteCredentials: List<RemoteCredential>,
)
