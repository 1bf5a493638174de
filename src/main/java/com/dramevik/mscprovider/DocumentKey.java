/*
 * Gives integer keys for document data items, quality measures, region corners and ESF analytics.
 * DOCUMENT_LOCATION shares 0x30504 with TrackingKey, and the sharpness, reflection, integrity and
 * level keys share their codes with ResultKey.
 */
package com.dramevik.mscprovider;

public enum DocumentKey {
    DOCUMENT_BIO_TEMPLATE(0x30503),
    DOCUMENT_QUALITY_SHARPNESS(0x34017),
    DOCUMENT_QUALITY_LIGHTING(0x34027),
    DOCUMENT_QUALITY_REFLECTION(0x34018),
    DOCUMENT_QUALITY_INTEGRITY(0x34019),
    DOCUMENT_CODED_MODE(0x3401d),
    DOCUMENT_LEVEL(0x3401c),
    DOCUMENT_IMAGE(0x30506),
    DOCUMENT_BUFFER(0x30508),
    DOCUMENT_LOCATION(0x30504),
    DOCUMENT_PART_IMAGE(0x34003),
    /**
     * The four region corners use separate X and Y keys, numbered 1 to 4, at the consecutive codes
     * 0x3400d to 0x34014.
     */
    DOCUMENT_REGION_X1(0x3400d),
    DOCUMENT_REGION_Y1(0x3400e),
    DOCUMENT_REGION_X2(0x3400f),
    DOCUMENT_REGION_Y2(0x34010),
    DOCUMENT_REGION_X3(0x34011),
    DOCUMENT_REGION_Y3(0x34012),
    DOCUMENT_REGION_X4(0x34013),
    DOCUMENT_REGION_Y4(0x34014),
    DOCUMENT_ESF_ANALYTICS(0x34028);

    public final int code;

    DocumentKey(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
