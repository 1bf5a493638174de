package com.dramevik.facecapturesdk

import com.dramevik.capture.face.api.model.FaceTrackingInfo

internal class FaceTrackingCallback(
    private val aggregator: CaptureCallback,
    private val mscWrapper: MscWrapper
) : TypedMscCallback(MscEvent.FACE_MOVED) {

    override fun Callback() {
        val orientation = mscWrapper.getDoubleParameter(FaceParameter.CROP_X.code)?.toInt()
        val y = mscWrapper.getDoubleParameter(FaceParameter.CROP_Y.code)?.toInt()
        val width = mscWrapper.getDoubleParameter(FaceParameter.CROP_HEIGHT.code)?.toInt()
        val height = mscWrapper.getDoubleParameter(FaceParameter.CROP_WIDTH.code)?.toInt()
        val inputHeight = mscWrapper.getIntParameter(ImageParameter.PREVIEW_HEIGHT.code)
        val inputWidth = mscWrapper.getIntParameter(ImageParameter.PREVIEW_WIDTH.code)

        if (allNonNull(orientation, y, width, height, inputWidth, inputHeight)) {
            aggregator.onFaceTracking(
                FaceTrackingInfo(
                    orientation!!,
                    y!!,
                    height!!,
                    width!!,
                    inputWidth!!,
                    inputHeight!!
                )
            )
        }
    }
}
