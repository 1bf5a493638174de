package com.jalravik.lkms.android.sdk.lkms_core.network.logic_operations;

/**
 * Enumeration of all request types implemented in this SDK.
 *
 */
public enum LogicRequest {
    /**
     * Each value maps to exactly one handler registered in RestEngine.
     */
    CREATE_LICENSE,
    CREATE_LICENSE_WITH_APIKEY,
    CREATE_LICENSE_V3,
    RENEW_LICENSE_V3
}
