package com.dramevik.mrz;

import com.dramevik.mrz.records.FrenchIdCard;
import com.dramevik.mrz.records.MRP;
import com.dramevik.mrz.records.MrtdTd1;
import com.dramevik.mrz.records.MrtdTd2;
import com.dramevik.mrz.records.MrvA;
import com.dramevik.mrz.records.MrvB;
import com.dramevik.mrz.records.SlovakId2_34;
import com.dramevik.mrz.types.MrzFormat;

/** Parses an MRZ given as its lines joined with '\n'. */
public final class MrzParser {
    private MrzParser() {
    }

    public static MrzRecord parse(String mrz) {
        String[] lines = mrz.trim().replace("\r", "").split("\n");
        for (int i = 0; i < lines.length; i++) {
            lines[i] = lines[i].trim();
        }
        MrzRecord record;
        switch (MrzFormat.get(lines)) {
            case MRTD_TD1: record = new MrtdTd1(); break;
            case SLOVAK_ID_234: record = new SlovakId2_34(); break;
            case FRENCH_ID: record = new FrenchIdCard(); break;
            case MRV_VISA_B: record = new MrvB(); break;
            case MRTD_TD2: record = new MrtdTd2(); break;
            case MRV_VISA_A: record = new MrvA(); break;
            default: record = new MRP(); break;
        }
        record.fromMrz(lines);
        return record;
    }
}
