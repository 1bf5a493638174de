/*
 * Declares the capture settings shared by capture types: camera, capture timeout, overlay and
 * debug-data settings, on top of the logging settings it inherits from LogSettings.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

import com.jalravik.mph_bio_sdk.android.sdk.common.LogSettings;
import com.jalravik.mph_bio_sdk.android.sdk.diagnostic.debug.settings.DebugDataSettings;

public interface ICaptureOptions extends LogSettings {
    Camera getCamera();

    long getCaptureTimeout();

    DebugDataSettings getDebugSettings();

    Overlay getOverlay();

    void setCamera(Camera camera);

    void setCaptureTimeout(long j);

    void setDebugDataSettings(DebugDataSettings debugDataSettings);

    void setDebugOptions(DebugDataSettings debugDataSettings);

    void setOverlay(Overlay overlay);
}
