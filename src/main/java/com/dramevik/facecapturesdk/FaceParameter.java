/*
 * Integer identifiers for face-related parameters such as crop bounds, face info, analytics and
 * metadata, read through getCode.
 */
package com.dramevik.facecapturesdk;

/**
 * Face parameter.
 */
public enum FaceParameter {
    CROP_X(208898),
    CROP_Y(208899),
    CROP_WIDTH(208900),
    CROP_HEIGHT(208901),
    FACE_INFO(208903),
    ANALYTICS(208909),
    FACE_METADATA(208949);

    public final int code;

    FaceParameter(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

}
