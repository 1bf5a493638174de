/*
 * Passes a capture failure on to every FaceCaptureResultListener in the list.
 */
package com.dramevik.capturesdk

import android.os.Bundle
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.IBiometricInfo
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.CaptureError
import com.jalravik.mph_bio_sdk.android.sdk.msc.listeners.FaceCaptureResultListener

class FaceCaptureListeners (val listeners: List<FaceCaptureResultListener> = ArrayList())
{
  /**
   * Calls listeners in list order with the same arguments, so the default empty list does nothing,
   * and an exception from one listener stops the rest.
   */
  fun notifyCaptureFailure(error: CaptureError, biometricInfo: IBiometricInfo,
      extras: Bundle) {
    for (faceCaptureResultListener in listeners) {
      faceCaptureResultListener.onCaptureFailure(error, biometricInfo, extras)
    }
  }
}
