package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/** Slovak identity card 2/34: three lines of 34 characters, laid out as TD1 without a composite check. */
public class SlovakId2_34 extends MrzRecord {
    public String optional;

    public SlovakId2_34() {
        super(MrzFormat.SLOVAK_ID_234);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        String l1 = lines[0];
        String l2 = lines[1];
        check(l1.substring(5, 14), l1.charAt(14), "document number");
        documentNumber = field(l1, 5, 14);
        optional = field(l1, 15, l1.length());
        check(l2.substring(0, 6), l2.charAt(6), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(0, 6));
        sex = MrzSex.fromMrz(l2.charAt(7));
        check(l2.substring(8, 14), l2.charAt(14), "expiration date");
        expirationDate = MrzDate.parse(l2.substring(8, 14));
        nationality = field(l2, 15, 18);
        setNames(lines[2], 0, lines[2].length());
    }
}
