/*
 * Enum of product owner codes with fixed integer values 0, 27, 29 and 257; value() gives the code
 * and valueOf(int) maps it back.
 */
package com.jalravik.rt.MorphoLite;

/** ML Product Owner. */
public enum ProductOwner {
/** Product Owner : Undefined. */
	MLT_PO_UNSPECIFIED(0),
/** Product Owner : INCITS M1. */
	MLT_PO_INCITS_M1(27),
	MLT_PO_SAGEM(29),
/** Product Owner : ISO SC37. */
	MLT_PO_ISO_SC37(257);
    /**
     * Because the codes are not ordinals, valueOf(2) reads the constant holding 29, then scans
     * without a match and throws IllegalArgumentException.
     */
    public final int value;                    public final int value() {return value;}                public static ProductOwner valueOf(int value) {ProductOwner[] enumConstants = ProductOwner.class.getEnumConstants(); if (value<enumConstants.length&&value>=0){ProductOwner enumInstance=enumConstants[value];if (enumInstance.value()==value) return enumInstance;}for(ProductOwner enumInstance:enumConstants){if (enumInstance.value()==value) return enumInstance;}throw new IllegalArgumentException("No enum "+ProductOwner.class+" with value "+value);}

    public static class Next {public static int next=0;}

    ProductOwner() {
        value=Next.next++;
    }

    ProductOwner(int value) {
        this.value=value;
        Next.next=value+1;
    }

    ProductOwner(ProductOwner ref) {
        value=ref.value;
        Next.next=value+1;
    }
}
