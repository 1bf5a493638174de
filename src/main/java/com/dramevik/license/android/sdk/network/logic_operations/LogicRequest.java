/*
 * Kinds of license operation a handler can be bound to.
 */
package com.dramevik.license.android.sdk.network.logic_operations;

public enum LogicRequest {
    CREATE_LICENSE_V3,
    RENEW_LICENSE_V3,
    CREATE_LICENSE_MPAAS,
}
