package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/** Visa type B: two lines of 36 characters, no composite check digit. */
public class MrvB extends MrzRecord {
    public String optional;

    public MrvB() {
        super(MrzFormat.MRV_VISA_B);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        setNames(lines[0], 5, 36);
        String l2 = lines[1];
        check(l2.substring(0, 9), l2.charAt(9), "document number");
        documentNumber = field(l2, 0, 9);
        nationality = field(l2, 10, 13);
        check(l2.substring(13, 19), l2.charAt(19), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(13, 19));
        sex = MrzSex.fromMrz(l2.charAt(20));
        check(l2.substring(21, 27), l2.charAt(27), "expiration date");
        expirationDate = MrzDate.parse(l2.substring(21, 27));
        optional = field(l2, 28, 36);
    }
}
