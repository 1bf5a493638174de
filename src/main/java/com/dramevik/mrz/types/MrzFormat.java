package com.dramevik.mrz.types;

import com.dramevik.mrz.MrzParseException;

/** MRZ layouts: line count and line length, per ICAO 9303 and the national cards named. */
public enum MrzFormat {
    MRTD_TD1(3, 30),
    SLOVAK_ID_234(3, 34),
    FRENCH_ID(2, 36),
    MRV_VISA_B(2, 36),
    MRTD_TD2(2, 36),
    MRV_VISA_A(2, 44),
    PASSPORT(2, 44);

    public final int rows;
    public final int columns;

    MrzFormat(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    /** Picks the layout from the line sizes and, where sizes are shared, from the document code. */
    public static MrzFormat get(String[] lines) {
        int rows = lines.length;
        int columns = lines[0].length();
        for (String line : lines) {
            if (line.length() != columns) {
                throw new MrzParseException("Lines of different length in MRZ");
            }
        }
        if (rows == 3 && columns == 30) return MRTD_TD1;
        if (rows == 3 && columns == 34) return SLOVAK_ID_234;
        if (rows == 2 && columns == 36) {
            if (lines[0].startsWith("IDFRA")) return FRENCH_ID;
            return lines[0].charAt(0) == 'V' ? MRV_VISA_B : MRTD_TD2;
        }
        if (rows == 2 && columns == 44) {
            return lines[0].charAt(0) == 'V' ? MRV_VISA_A : PASSPORT;
        }
        throw new MrzParseException("Unknown MRZ format: " + rows + " lines of " + columns + " characters");
    }
}
