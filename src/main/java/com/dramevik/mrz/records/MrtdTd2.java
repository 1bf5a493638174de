package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/** TD2 document: two lines of 36 characters. */
public class MrtdTd2 extends MrzRecord {
    public String optional;

    public MrtdTd2() {
        super(MrzFormat.MRTD_TD2);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        setNames(lines[0], 5, 36);
        String l2 = lines[1];
        documentNumber = readDocumentNumber(l2, 0, 9, 28, 35);
        nationality = field(l2, 10, 13);
        check(l2.substring(13, 19), l2.charAt(19), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(13, 19));
        sex = MrzSex.fromMrz(l2.charAt(20));
        check(l2.substring(21, 27), l2.charAt(27), "expiration date");
        expirationDate = MrzDate.parse(l2.substring(21, 27));
        optional = field(l2, 28, 35);
        check(l2.substring(0, 10) + l2.substring(13, 20) + l2.substring(21, 35), l2.charAt(35), "composite");
    }
}
