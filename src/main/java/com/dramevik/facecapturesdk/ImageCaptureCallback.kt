/*
 * Handles the colour-image capture event: reads the current bio image and optional face metadata
 * from the wrapper, packs them into an Image and passes it to the aggregator as a preview result.
 */
package com.dramevik.facecapturesdk

import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils

/** Forwards the captured colour image and its face metadata to the aggregator. */
internal class ImageCaptureCallback(
    private val aggregator: CaptureCallback,
    private val mscWrapper: MscWrapper
) : TypedMscCallback(MscEvent.IMAGE_COLOR_CAPTURE_SUCCEEDED) {

    override fun Callback() {
        // Without an image nothing is forwarded and the event is dropped.
        val rtImage = mscWrapper.getRTImageParameter(ImageParameter.BIO_IMAGE.code) ?: return
        val rtMetadata = mscWrapper.getRTBufferParameter(FaceParameter.FACE_METADATA.code)

        // A missing metadata buffer leaves the frame's metadata null.
        val meta = rtMetadata?.let { PayloadWithDecoder(it.data, Base64MetadataDecoder()) }
        val frame = Image(
            data = rtImage.data.data,
            stride = rtImage.stride,
            width = rtImage.width,
            height = rtImage.height,
            colorSpace = ImageUtils.getColorSpace(rtImage.colorSpace),
            resolution = rtImage.resolutionDPI,
            metadata = meta
        )
        aggregator.onPreviewResult(frame)
    }
}
