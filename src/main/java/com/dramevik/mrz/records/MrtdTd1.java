package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/** TD1 identity card: three lines of 30 characters. */
public class MrtdTd1 extends MrzRecord {
    public String optional;
    public String optional2;

    public MrtdTd1() {
        super(MrzFormat.MRTD_TD1);
    }

    protected MrtdTd1(MrzFormat format) {
        super(format);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        String l1 = lines[0];
        String l2 = lines[1];
        int end = l1.length();
        documentNumber = readDocumentNumber(l1, 5, 14, 15, end);
        optional = field(l1, 15, end);
        check(l2.substring(0, 6), l2.charAt(6), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(0, 6));
        sex = MrzSex.fromMrz(l2.charAt(7));
        check(l2.substring(8, 14), l2.charAt(14), "expiration date");
        expirationDate = MrzDate.parse(l2.substring(8, 14));
        nationality = field(l2, 15, 18);
        optional2 = field(l2, 18, end - 1);
        check(l1.substring(5, end) + l2.substring(0, 7) + l2.substring(8, 15) + l2.substring(18, end - 1),
                l2.charAt(end - 1), "composite");
        setNames(lines[2], 0, lines[2].length());
    }
}
