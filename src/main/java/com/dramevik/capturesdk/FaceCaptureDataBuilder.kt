/*
 * Collects capture metrics in public mutable fields, which can also be set through chainable
 * setters, and build copies them into an immutable FaceCaptureData. Fields never set keep their
 * defaults, and a missing mfacs record is replaced at build time.
 */
package com.dramevik.capturesdk

import com.jalravik.mph_bio_sdk.android.sdk.msc.IFaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.FaceCaptureOptions
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.liveness.FaceLiveness

class FaceCaptureDataBuilder {
  /**
   * If this is left null, build takes its fallback branch instead of failing.
   */
  var mfacs: MfacsRecord? = null
  var captureDuration: Long = 0
  var imageCount: Int = 0
  var phoneMovements: Int = 0
  var ambientLighting: Float = 0f
  var noFaceMovements: Int = 0
  var attemptNumber: Int = 0
  var firstRatio: Float = 0f
  var secondRatio: Float = 0f
  /**
   * Default options are built around FaceLiveness.NO_LIVENESS and are used when setCaptureOptions
   * is never called.
   */
  var captureOptions: IFaceCaptureOptions = FaceCaptureOptions(FaceCaptureOptions(FaceLiveness.NO_LIVENESS))
  var attemptGroupUuid: String = ""
  var datFiles: List<String> = listOf()

  /**
   * Returns this so calls can chain, e.g. builder.setCaptureOptions(o).setDatFiles(files).build().
   */
  fun setCaptureOptions(options: IFaceCaptureOptions): FaceCaptureDataBuilder {
    captureOptions = options
    return this
  }

  fun setDatFiles(datFiles: List<String>): FaceCaptureDataBuilder {
    this.datFiles = datFiles
    return this
  }

  /**
   * Binding mfacs to the local m lets the else branch use it as non-null, because a mutable
   * property cannot be smart cast.
   */
  fun build(): FaceCaptureData =
      when (val m = mfacs) {
      // Without captured mfacs data, a record parsed from a zeroed 172-byte buffer is used
      null -> FaceCaptureData(
          captureOptions,
          AnalyticsDataParser.parse(ByteArray(172)),
          captureDuration,
          imageCount,
          phoneMovements,
          ambientLighting,
          noFaceMovements,
          attemptGroupUuid,
          attemptNumber,
          datFiles,
          firstRatio,
          secondRatio)
      else -> FaceCaptureData(
          captureOptions,
          m,
          captureDuration,
          imageCount,
          phoneMovements,
          ambientLighting,
          noFaceMovements,
          attemptGroupUuid,
          attemptNumber,
          datFiles,
          firstRatio,
          secondRatio)
      }
}
