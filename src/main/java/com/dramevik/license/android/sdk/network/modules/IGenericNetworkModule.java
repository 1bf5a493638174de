/*
 * Contract for a network module bound to one request kind, which runs it by taking parameters and
 * returning results in Bundles, with configurable network settings.
 */
package com.dramevik.license.android.sdk.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.dramevik.license.android.sdk.exceptions.LicenseException;
import com.dramevik.license.android.sdk.network.INetworkSettings;

public interface IGenericNetworkModule {

    void canExecuteNetworkRequest(NetworkRequest networkRequest) throws IllegalArgumentException;

    NetworkRequest getNetworkRequest();

    Bundle execute(Context context, Bundle bundle) throws LicenseException;

    void setNetworkSettings(INetworkSettings networkSettings);

}
