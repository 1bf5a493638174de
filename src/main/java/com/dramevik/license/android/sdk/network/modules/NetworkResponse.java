/*
 * Generic mutable holder for one parsed response body; it starts as null until set.
 */
package com.dramevik.license.android.sdk.network.modules;

public class NetworkResponse<T> {
    public T networkReponse;

    public T getNetworkResponse() {
        return networkReponse;
    }

    public void setNetworkResponse(T networkResponse) {
        this.networkReponse = networkResponse;
    }

    public NetworkResponse() {
        this.networkReponse = null;
    }

}
