/*
 * Enum of numeric operation codes in which an unnumbered constant takes the code after its
 * predecessor, so CHECK_INTERVAL to SUPERIOR get 1 to 4 and NO_OPERATION is 77.
 */
package com.jalravik.rt.MorphoLite;

public enum NumericOperation {
	ALWAYS_SUCCESS(0),
	CHECK_INTERVAL,
	EQUAL,
	INFERIOR,
	SUPERIOR,
	NO_OPERATION(77);
    /**
     * valueOf tries the code as an array index first, then scans; 77 skips the index path and is
     * found by the scan.
     */
    public final int value;                    public final int value() {return value;}                public static NumericOperation valueOf(int value) {NumericOperation[] enumConstants = NumericOperation.class.getEnumConstants(); if (value<enumConstants.length&&value>=0){NumericOperation enumInstance=enumConstants[value];if (enumInstance.value()==value) return enumInstance;}for(NumericOperation enumInstance:enumConstants){if (enumInstance.value()==value) return enumInstance;}throw new IllegalArgumentException("No enum "+NumericOperation.class+" with value "+value);}

    /**
     * The counter sits in a nested class because enum constructors cannot read the enum's own
     * static fields.
     */
    public static class Next {public static int next=0;}

    NumericOperation() {
        value=Next.next++;
    }

    NumericOperation(int value) {
        this.value=value;
        Next.next=value+1;
    }

    NumericOperation(NumericOperation ref) {
        value=ref.value;
        Next.next=value+1;
    }
}
