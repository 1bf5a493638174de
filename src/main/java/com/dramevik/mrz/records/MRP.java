package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/** Passport (TD3): two lines of 44 characters. */
public class MRP extends MrzRecord {
    public String personalNumber;

    public MRP() {
        super(MrzFormat.PASSPORT);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        setNames(lines[0], 5, 44);
        String l2 = lines[1];
        check(l2.substring(0, 9), l2.charAt(9), "document number");
        documentNumber = field(l2, 0, 9);
        nationality = field(l2, 10, 13);
        check(l2.substring(13, 19), l2.charAt(19), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(13, 19));
        sex = MrzSex.fromMrz(l2.charAt(20));
        check(l2.substring(21, 27), l2.charAt(27), "expiration date");
        expirationDate = MrzDate.parse(l2.substring(21, 27));
        check(l2.substring(28, 42), l2.charAt(42), "personal number");
        personalNumber = field(l2, 28, 42);
        check(l2.substring(0, 10) + l2.substring(13, 20) + l2.substring(21, 43), l2.charAt(43), "composite");
    }
}
