package com.jalravik.lkms.android.sdk.lkms_core.network.modules;

/**
 * Generic class for handling different types of response
 */
public class NetworkResponse<T> {
    public T networkReponse = null;
    
    public T getNetworkResponse() {
        return networkReponse;
    }

    public void setNetworkResponse(T networkReponse) {
        this.networkReponse = networkReponse;
    }
}
