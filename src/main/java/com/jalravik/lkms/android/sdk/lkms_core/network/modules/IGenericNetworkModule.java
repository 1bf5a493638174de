package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

import android.content.Context;
import android.os.Bundle;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsException;
import com.jalravik.lkms.android.sdk.lkms_core.network.INetworkSettings;

/**
 * One call to the licence server that the NetworkEngine can run, chosen by its request type.
 */
public interface IGenericNetworkModule {

    NetworkRequest getNetworkRequest();

    void canExecuteNetworkRequest(NetworkRequest networkRequest) throws IllegalArgumentException;

    void setNetworkSettings(INetworkSettings networkSettings);

    Bundle execute(Context context, Bundle bundle) throws LkmsException;
}
