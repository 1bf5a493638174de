/*
 * Keeps one process-wide registry of network modules and picks the module that can serve a given
 * request. The constructor fills the list once. getModule probes each module in turn, and
 * setNetworkSettings passes one settings object to all of them so they share the same transport
 * configuration.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivateLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.ActivationDataWithApiKeyModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.IGenericNetworkModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.InitLicenseModule;
import com.jalravik.lkms.android.sdk.lkms_core.network.modules.NetworkRequest;

import java.util.ArrayList;

public class NetworkEngine {
    public static final String TAG = "NetworkEngine";
    public static  NetworkEngine instance = null;

    public Context context = null;
    public ArrayList<IGenericNetworkModule> modules;

    /**
     * Creates the instance lazily on the first call; later calls return that instance and ignore
     * their context argument.
     */
    public static NetworkEngine getInstance(final Context context) {
        if (instance == null) {
            instance = new NetworkEngine(context);
        }
        return instance;
    }

    public NetworkEngine(final Context context) {
        this.context = context;
        this.modules = new ArrayList<>();
        initiateNetworkModules();
    }

    /**
     * The order of adding sets priority, because getModule returns the first module that accepts a
     * request.
     */
    public void initiateNetworkModules() {
        modules.add(new InitLicenseModule());
        modules.add(new ActivateLicenseModule());
        modules.add(new ActivationDataWithApiKeyModule());
    }

    /**
     * A module refuses a request by throwing from canExecuteNetworkRequest, so any exception moves
     * on to the next module; the first module that returns normally wins.
     */
    public IGenericNetworkModule getModule(NetworkRequest networkRequest) throws Resources.NotFoundException {
        for (IGenericNetworkModule networkModule : modules) {
            try {
                networkModule.canExecuteNetworkRequest(networkRequest);

                return networkModule;
            } catch (Exception e) {
                // ignored exception
            }
        }
        throw new Resources.NotFoundException("Not network module available for this request: " + networkRequest);
    }

    public void cancelAllRequest() {
        Log.d(TAG, "canceling all network request");
    }

    public void setNetworkSettings(INetworkSettings networkSettings) {
        for (IGenericNetworkModule networkModule : modules) {
            networkModule.setNetworkSettings(networkSettings);
        }
    }
}
