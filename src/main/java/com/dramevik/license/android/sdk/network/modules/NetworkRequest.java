/*
 * Identifies which license operation a module handles, compared by reference.
 */
package com.dramevik.license.android.sdk.network.modules;

public enum NetworkRequest {
    INIT_LICENSE,
    CREATE_LICENSE_V3,
    RENEW_LICENSE_V3,
    CREATE_LICENSE_MPAAS;
}
