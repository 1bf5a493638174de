package com.microblink.secured;

public final class IntConstants {
    public static final int TWO;
    public static final int ONE;
    public static final int[] PAIR;

    static {
        TWO = 2;
        ONE = 1;
        PAIR = new int[]{ONE, TWO};
    }

    protected IntConstants() {
    }
}
