/*
 * An MSCException that always carries code -17 and a fixed message about the camera preview.
 */
package com.dramevik.capturesdk;

import com.jalravik.mph_bio_sdk.android.sdk.msc.error.exceptions.MSCException;

public final class CameraPreviewUnavailableException extends MSCException
{
  public CameraPreviewUnavailableException()
  {
    super(-17, "Camera preview is not available");
  }

}
