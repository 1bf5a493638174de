/*
 * Turns an integer code back into a QualityLevel, which reverses QualityLevel.code for the values
 * 1 through 4.
 */
package com.dramevik.mscprovider;

public final class QualityMapper {
    public static final QualityLevel toQualityLevel(int code) {
        QualityLevel quality;

        switch (code) {
            case 1:
                quality = QualityLevel.LOW;
                break;
            case 2:
                quality = QualityLevel.MEDIUM;
                break;
            case 3:
                quality = QualityLevel.HIGH;
                break;
            case 4:
                quality = QualityLevel.VERYLOW;
                break;
            // Every other input, including UNKNOWN's own code -999999, ends here; for example, 0
            // or 5 gives UNKNOWN.
            default:
                quality = QualityLevel.UNKNOWN;
        }

        return quality;
    }
}
