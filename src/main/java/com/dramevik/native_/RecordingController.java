/*
 * Contract for a recorder that takes RTImage frames and VideoRecordingOptions, returns a
 * PreviewImage list through getImages, and has start, stop and finish hooks.
 */
package com.dramevik.native_;

import com.dramevik.common.capturesdk.core.video.VideoRecordingOptions;

import java.util.List;

import morpho.urt.msc.models.RTImage;

public interface RecordingController {
    void start();

    void processImage(RTImage rtImage);

    void applyOptions(VideoRecordingOptions options);

    void stop();

    List<PreviewImage> getImages();

    void finish();
}
