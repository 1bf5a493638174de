/*
 * Top-level singleton that selects the logic operation for a license request type and passes
 * settings and cancellation down to the network layer. Its constructor fetches the NetworkEngine
 * singleton and registers the operation handlers. getModule then finds the handler for a
 * LogicRequest value, and setNetworkSettings forwards configuration to every network module
 * through NetworkEngine.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

import android.content.Context;

import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.ILogicRequest;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequest;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicense;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicenseV3;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestCreateLicenseWithApiKey;
import com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations.LogicRequestRenewLicenseV3;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public class RestEngine {

    public static RestEngine instance = null;
    public NetworkEngine networkEngine = null;
    public Context context;
    public ArrayList<ILogicRequest> logicRequests = null;

    /**
     * Creates the instance on the first call only; the context given then is the one kept, and
     * NetworkEngine receives it too if that engine does not exist yet.
     */
    public static RestEngine getInstance(final Context context) {
        if (instance == null) {
            instance = new RestEngine(context);
        }
        return instance;
    }

    public RestEngine(final Context context) {
        this.context = context;
        this.networkEngine = NetworkEngine.getInstance(context);
        this.logicRequests = new ArrayList<>();
        initRequests();
    }

    public NetworkEngine getNetworkEngine() {
        return this.networkEngine;
    }

    /**
     * getModule returns the first handler whose canExecuteRequest does not throw, so insertion
     * order sets priority.
     */
    public void initRequests() {
        logicRequests.add(new LogicRequestCreateLicense());
        logicRequests.add(new LogicRequestCreateLicenseWithApiKey());
        logicRequests.add(new LogicRequestCreateLicenseV3());
        logicRequests.add(new LogicRequestRenewLicenseV3());

    }

    /**
     * Treats a thrown exception as refusal; when no handler accepts, it throws
     * NoSuchElementException naming the request.
     */
    public ILogicRequest getModule(LogicRequest networkRequest) throws NoSuchElementException {
        for (ILogicRequest logicRequest : logicRequests) {
            try {
                logicRequest.canExecuteRequest(networkRequest);

                return logicRequest;
            } catch (Exception e) {
                //Ignore the reason an exception occurred as new logic request can be executed.
            }
        }
        throw new NoSuchElementException("Not logic request module available for this request: " + networkRequest);
    }

    /**
     * Cancel any previous network requests to the server.
     */
    public void cancelPreviousNetworkRequest() {
        // Goes through the NetworkEngine singleton, which is the same object held in
        // networkEngine.
        NetworkEngine.getInstance(context).cancelAllRequest();
    }

    public void setNetworkSettings(INetworkSettings networkSettings) {
        networkEngine.setNetworkSettings(networkSettings);
    }
}
