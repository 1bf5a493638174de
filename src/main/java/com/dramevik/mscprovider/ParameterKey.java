/*
 * Gives integer keys for capture parameters, among them OCR, rectification, quality, minimum DPI,
 * camera selection and action, timeout, replay, document format, feature switches and UHD. The
 * three FEATURE_ keys use the consecutive codes 0x3402a to 0x3402c.
 */
package com.dramevik.mscprovider;

public enum ParameterKey {
    OCR(0x34016),
    RECTIFICATION(0x34015),
    QUALITY_LEVEL(0x30004),
    MIN_DPI(0x3401f),
    SHOOT_STILL(0x34022),
    CAMERA_SELECTION(0x30301),
    CAMERA_ACTION(0x30302),
    TIMEOUT(0x30001),
    REPLAY_RTV(0x30107),
    DOCUMENT_FORMAT(0x34029),
    FEATURE_ESF(0x3402c),
    FEATURE_MRZ(0x3402a),
    FEATURE_PDF417(0x3402b),
    UHD(0x3030c);

    public final int code;

    ParameterKey(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
