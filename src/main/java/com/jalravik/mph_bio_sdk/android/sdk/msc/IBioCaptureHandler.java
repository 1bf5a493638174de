package com.jalravik.mph_bio_sdk.android.sdk.msc;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.ICaptureOptions;
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.BioCaptureCR2DListener;

/**
 * Interface managing the biometric capture.
 */
public interface IBioCaptureHandler extends ICaptureHandler {
	/**
	 * Retrieve the Capture Options of the current capture.
	 * @return The capture options used in the current or previous capture.
	 */
	ICaptureOptions getCaptureOptions();

	/**
	 * Sets the callback for CR2D operations.
	 * @param listener A BioCaptureCR2DListener implementation.
	 */
	void setBioCaptureCR2DListener(BioCaptureCR2DListener listener);
}
