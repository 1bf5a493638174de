/*
 * Liveness modes, each carrying the string sent as a remote parameter; ACTIVE sends
 * "LIVENESS_HIGH", so use getRemoteParamName rather than name().
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

public enum MappedLivenessType {
    NO_LIVENESS("LIVENESS_NONE"),
    ACTIVE("LIVENESS_HIGH"),
    PASSIVE("LIVENESS_PASSIVE"),
    PASSIVE_VIDEO("LIVENESS_PASSIVE_VIDEO");

    public final String remoteParamName;

    MappedLivenessType(String remoteParam) {
        this.remoteParamName = remoteParam;
    }

    public final String getRemoteParamName() {
        return this.remoteParamName;
    }
}
