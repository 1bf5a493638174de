package com.jalravik.mph_bio_sdk.android.sdk.msc.data.results;

import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace;
import com.jalravik.rt.MorphoLite.Image;

import java.io.Serializable;

/**
 * Serializable image with its raw buffer, geometry, quality and JPEG export.
 */
public interface IImage extends Serializable {
    byte[] getBuffer();

    ColorSpace getColorSpace();

    long getHeight();

    Image getImage();

    int getImageQuality();

    String getLabel();

    float getResolution();

    int getStride();

    long getWidth();

    void setImageQuality(int i);

    byte[] toJPEG();

    /**
     * This overload takes a float argument in addition to the no-argument form.
     */
    byte[] toJPEG(float f);
}
