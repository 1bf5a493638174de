/*
 * Maps integer codes as follows: 1 stays 1, 2 becomes 3, 3 becomes 2, and any other value becomes
 * 4.
 */
package com.dramevik.mscprovider;

public final class IntCodeMapper {
    public static final int mapCode(int code) {
        int type;

        if (code == 1) {
            type = 1;
        } else if (code == 2) {
            type = 3;
        } else {
            type = code == 3 ? 2 : 4;
        }

        return type;
    }
}
