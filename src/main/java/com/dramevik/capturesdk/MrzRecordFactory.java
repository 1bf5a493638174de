/*
 * Chooses the IMrzRecord adapter for a parsed MRZ record by switching on its format. Callers get
 * an object exposing the extra fields specific to that format, and a null record throws
 * NullPointerException.
 */
package com.dramevik.capturesdk;

import com.dramevik.mrz.MrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;

public final class MrzRecordFactory {

    public static IMrzRecord createRecord(MrzRecord record) {
        switch (record.format) {
            case FRENCH_ID:
                return new FrenchIdMrzRecord(record);
            case PASSPORT:
                return new MrpMrzRecord(record);
            case MRTD_TD1:
                return new MrtdTd1MrzRecord(record);
            case MRTD_TD2:
                return new MrtdTd2MrzRecord(record);
            case MRV_VISA_A:
                return new MrvAMrzRecord(record);
            case MRV_VISA_B:
                return new MrvBMrzRecord(record);
            case SLOVAK_ID_234:
                return new SlovakId2_34Record(record);
            // Formats without a listed case get the base wrapper, which exposes only the common
            // fields.
            default:
                return new MrzRecordWrapper(record);
        }
    }
}
