/*
 * Security levels whose remote parameter string matches each constant's name, for example MEDIUM
 * sends "MEDIUM".
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum MappedSecurityLevel {
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    HIGH("HIGH");

    public final String remoteParamName;

    MappedSecurityLevel(String remoteParam) {
        this.remoteParamName = remoteParam;
    }

    public final String getRemoteParamName() {
        return this.remoteParamName;
    }

}
