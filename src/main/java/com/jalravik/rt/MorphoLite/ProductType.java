/*
 * Enum of product type codes 0, 256, 257 and 258, converted to and from int through value() and
 * valueOf(int).
 */
package com.jalravik.rt.MorphoLite;

/** ML Product Type. */
public enum ProductType {
/** Product Type : Undefined. */
	MLT_PT_UNSPECIFIED(0),
/** Product Type : Fingerprint Extraction. */
	MLT_PT_FEATURE_EXTRACTOR_GABOR_FAST(256),
/** Product Type : Fingerprint Matching. */
	MLT_PT_FEATURE_MATCHER_GABOR_FAST_AUTH(257),
/** Product Type : Fingerprint Matching. */
	MLT_PT_FEATURE_MATCHER_GABOR_FAST_MOC(258);
    /**
     * Only code 0 hits the index shortcut; valueOf(257) scans and returns the third constant,
     * while valueOf(1) finds 256 at index 1, scans without a match and throws.
     */
    public final int value;                    public final int value() {return value;}                public static ProductType valueOf(int value) {ProductType[] enumConstants = ProductType.class.getEnumConstants(); if (value<enumConstants.length&&value>=0){ProductType enumInstance=enumConstants[value];if (enumInstance.value()==value) return enumInstance;}for(ProductType enumInstance:enumConstants){if (enumInstance.value()==value) return enumInstance;}throw new IllegalArgumentException("No enum "+ProductType.class+" with value "+value);}

    /**
     * Next is only written here, since every constant passes an explicit code.
     */
    public static class Next {public static int next=0;}

    ProductType() {
        value=Next.next++;
    }

    ProductType(int value) {
        this.value=value;
        Next.next=value+1;
    }

    ProductType(ProductType ref) {
        value=ref.value;
        Next.next=value+1;
    }
}
