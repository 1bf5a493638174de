/*
 * Holds the string keys under which request inputs and results are stored in the Android Bundles
 * passed between logic requests and network modules. Each key's value equals its constant name, so
 * the keys stay distinct. Request and response entries come in pairs, such as
 * PARAM_INIT_LICENSE_REQUEST and PARAM_INIT_LICENSE_RESPONSE.
 */
package com.jalravik.lkms.android.sdk.lkms_core.network;

public class Parameters {

    public static final String PARAM_URL = "PARAM_URL";
    public static final String PARAM_LKMS_ENDPOINT_VERSION = "PARAM_LKMS_ENDPOINT_VERSION";
    public static final String PARAM_APIKEY = "PARAM_APIKEY";
    public static final String PARAM_PROFILE_ID = "PARAM_PROFILE_ID";
    public static final String PARAM_LICENSE_ID = "PARAM_LICENSE_ID";
    public static final String PARAM_INIT_LICENSE_REQUEST = "PARAM_INIT_LICENSE_REQUEST";
    public static final String PARAM_INIT_LICENSE_RESPONSE = "PARAM_INIT_LICENSE_RESPONSE";
    public static final String PARAM_ACTIVATION_LICENSE_REQUEST = "PARAM_ACTIVATION_LICENSE_REQUEST";
    public static final String PARAM_ACTIVATION_LICENSE_RESPONSE = "PARAM_ACTIVATION_LICENSE_RESPONSE";
    public static final String PARAM_ACTIVATION_DATA = "PARAM_ACTIVATION_DATA";
    public static final String PARAM_LICENSE_DATA = "PARAM_LICENSE_DATA";
    public static final String PARAM_INIT_LICENSE_DATA = "PARAM_INIT_LICENSE_DATA";
}
