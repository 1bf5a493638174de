package com.dramevik.mrz.records;

import com.dramevik.mrz.MrzRecord;
import com.dramevik.mrz.types.MrzDate;
import com.dramevik.mrz.types.MrzFormat;
import com.dramevik.mrz.types.MrzSex;

/**
 * French identity card: two lines of 36 characters. The MRZ holds no expiration date, so
 * expirationDate stays null; the nationality is the issuing country.
 */
public class FrenchIdCard extends MrzRecord {
    public String optional;

    public FrenchIdCard() {
        super(MrzFormat.FRENCH_ID);
    }

    @Override
    public void fromMrz(String[] lines) {
        super.fromMrz(lines);
        String l1 = lines[0];
        String l2 = lines[1];
        surname = field(l1, 5, 30);
        optional = field(l1, 30, 36);
        check(l2.substring(0, 12), l2.charAt(12), "document number");
        documentNumber = field(l2, 0, 12);
        givenNames = l2.substring(13, 27).replace("<<", ", ").replace('<', ' ').trim();
        if (givenNames.endsWith(",")) givenNames = givenNames.substring(0, givenNames.length() - 1);
        check(l2.substring(27, 33), l2.charAt(33), "date of birth");
        dateOfBirth = MrzDate.parse(l2.substring(27, 33));
        sex = MrzSex.fromMrz(l2.charAt(34));
        nationality = issuingCountry;
        check(l1 + l2.substring(0, 35), l2.charAt(35), "composite");
    }
}
