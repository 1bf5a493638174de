/*
 * Reports the biometric SDK version through IBioSdkInfo as a fixed string constant returned on
 * every call.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.common.IBioSdkInfo;

public final class VersionInfo implements IBioSdkInfo {
    @Override
    public final String getVersion() {
        try {
            return "4.41.1";
        } catch (Exception e) {
            return null;
        }
    }
}
