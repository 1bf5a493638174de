package com.dramevik.mid.aamva.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.dramevik.mid.aamva.encoder.enums.EncodableState;
import com.dramevik.mid.aamva.encoder.enums.PrivacyMode;
import com.dramevik.mid.aamva.encoder.state.ak.AlaskaEncoder;
import com.dramevik.mid.aamva.encoder.state.de.DelawareEncoder;
import com.dramevik.mid.aamva.encoder.state.mo.MissouriEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

public class StateEncoderTest {

  /** Records what a state encoder hands to the AAMVA processor. */
  static final class Recorder implements EncodeProcessor {
    final Map<String, String> elements = new LinkedHashMap<>();
    String init;

    @Override
    public void initVersion(EncodeVersion version, EncodableState jurisdiction, boolean isDriverLicense) {
      init = version + "/" + jurisdiction.getCode() + "/" + isDriverLicense;
    }

    @Override
    public void addDataElement(String encodeTagId, Type subFileType, String value, boolean flag) {
      elements.put(encodeTagId, subFileType + ":" + value);
    }

    @Override
    public String getEncodedString() {
      return "encoded";
    }
  }

  @Test
  public void proveAgeModeKeepsAgeAndNameButMasksTheRest() {
    Map<String, String> info = new HashMap<>();
    info.put("documentId", "AB-123");
    info.put("lastName1", "Doe");
    info.put("birthDate", "1990-03-15");
    info.put("address1", "1 Main St");
    info.put("gender", "f");
    Recorder r = new Recorder();

    assertEquals("encoded", new AlaskaEncoder(r, false, info, PrivacyMode.PROVE_AGE).getEncodedData());

    assertEquals("EV_2010/AK/false", r.init);
    assertEquals("Identification:Doe", r.elements.get("DCS"));
    assertEquals("Identification:03151990", r.elements.get("DBB"));
    assertEquals("Identification:03152011", r.elements.get("DDJ"));
    assertEquals("Identification:00000", r.elements.get("DAQ"));
    assertEquals("Identification:X", r.elements.get("DAG"));
    assertEquals("Identification:X", r.elements.get("DAJ"));
    assertEquals("Identification:0", r.elements.get("DBC"));
    assertEquals("Identification:00000000", r.elements.get("DBA"));
    assertFalse(r.elements.containsKey("DAH"));
    assertFalse(r.elements.containsKey("DCU"));
  }

  @Test
  public void fullInfoFormatsUnitsAndRoutesStateTagsToJurisdiction() {
    Map<String, String> info = new HashMap<>();
    info.put("height", "178");
    info.put("heightUnit", "si-cm");
    info.put("weight", "3");
    info.put("postalCode", "19901-1234");
    info.put("gender", "M");
    info.put("address1", "1 Main St");
    info.put("nonDomiciled", "true");
    Recorder r = new Recorder();

    new DelawareEncoder(r, true, info, PrivacyMode.FULL_INFO).getEncodedData();

    assertEquals("EV_2016/DE/true", r.init);
    assertEquals("License:070 IN", r.elements.get("DAU"));
    assertEquals("License:145", r.elements.get("DAW"));
    assertEquals("License:199011234  ", r.elements.get("DAK"));
    assertEquals("License:1", r.elements.get("DBC"));
    assertEquals("License:1 Main St", r.elements.get("DAG"));
    assertEquals("License:DE", r.elements.get("DAJ"));
    assertEquals("License:NONE", r.elements.get("DCS"));
    // State-specific "ZD?" tags lose their prefix and go to the jurisdiction subfile.
    assertEquals("Jurisdiction:Y", r.elements.get("C"));
    assertEquals("Jurisdiction:", r.elements.get("A"));
  }

  @Test
  public void missouriOverridesTruncationExpiryAndFlags() {
    Map<String, String> info = new HashMap<>();
    info.put("expireDate", "9999-12-31");
    info.put("firstNameTruncation", "N");
    info.put("middleNameTruncation", "T");
    info.put("hearingImpaired", "true");
    Recorder r = new Recorder();

    new MissouriEncoder(r, false, info, PrivacyMode.FULL_INFO).getEncodedData();

    assertEquals("Identification:77777777", r.elements.get("DBA"));
    assertEquals("Identification:U", r.elements.get("DDE"));
    assertEquals("Identification:N", r.elements.get("DDF"));
    assertEquals("Identification:T", r.elements.get("DDG"));
    assertEquals("Identification:NONE", r.elements.get("DCA"));
    assertEquals("Identification:01272020", r.elements.get("DDB"));
    assertEquals("Jurisdiction:DHH", r.elements.get("B"));
    assertEquals("Jurisdiction:N", r.elements.get("A"));
    assertEquals("Jurisdiction:0", r.elements.get("E"));
  }
}
