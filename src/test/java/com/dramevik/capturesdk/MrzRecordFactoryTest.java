package com.dramevik.capturesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dramevik.mrz.MrzParser;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.IMrzRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.IMrzMRPRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentCode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzDocumentFormat;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.mrz.wrapper.MorphoMrzSex;
import org.junit.Test;

public class MrzRecordFactoryTest {

  @Test
  public void icaoSpecimenPassportBecomesPassportRecord() {
    IMrzRecord rec = MrzRecordFactory.createRecord(MrzParser.parse(
        "P<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<<<<<<<<<\n"
            + "L898902C36UTO7408122F1204159ZE184226B<<<<<10"));

    assertTrue(rec instanceof MrpMrzRecord);
    assertEquals("ZE184226B", ((IMrzMRPRecord) rec).getPersonalNumber());
    assertEquals(MorphoMrzDocumentFormat.PASSPORT, rec.getDocumentFormat());
    assertEquals(MorphoMrzDocumentCode.PASSPORT, rec.getDocumentType());
    assertEquals(MorphoMrzSex.FEMALE, rec.getSex());
    assertEquals("L898902C3", rec.getDocumentNumber());
    assertEquals("ERIKSSON", rec.getSurname());
    assertEquals(12, rec.getDateOfBirth().getDay());
    assertEquals(8, rec.getDateOfBirth().getMonth());
    assertEquals(15, rec.getExpirationDate().getDay());
  }

  @Test
  public void td1IdCardGetsTd1Wrapper() {
    IMrzRecord rec = MrzRecordFactory.createRecord(MrzParser.parse(
        "I<UTOD231458907<<<<<<<<<<<<<<<\n"
            + "7408122F1204159UTO<<<<<<<<<<<6\n"
            + "ERIKSSON<<ANNA<MARIA<<<<<<<<<<"));

    assertTrue(rec instanceof MrtdTd1MrzRecord);
    assertEquals(MorphoMrzDocumentFormat.MRTD_TD1, rec.getDocumentFormat());
    assertEquals("D23145890", rec.getDocumentNumber());
  }

  @Test
  public void aNumberLongerThanNineCharactersGoesOnInTheOptionalField() {
    // ICAO 9303's specimen: '<' stands for the check digit, and "7349" holds the rest of the number and its digit.
    IMrzRecord rec = MrzRecordFactory.createRecord(MrzParser.parse(
        "I<UTOD23145890<7349<<<<<<<<<<<\n"
            + "3407127M9507122UTO<<<<<<<<<<<2\n"
            + "STEVENSON<<PETER<JOHN<<<<<<<<<"));

    assertEquals("D23145890734", rec.getDocumentNumber());
    // A TD2 document keeps the rest of the number in its optional field, after the expiry date.
    assertEquals("D23145890734", MrzRecordFactory.createRecord(MrzParser.parse(
        "I<UTOERIKSSON<<ANNA<MARIA<<<<<<<<<<<\n"
            + "D23145890<UTO7408122F12041597349<<<2")).getDocumentNumber());
  }
}
