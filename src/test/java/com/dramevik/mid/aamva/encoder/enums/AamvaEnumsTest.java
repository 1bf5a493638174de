package com.dramevik.mid.aamva.encoder.enums;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AamvaEnumsTest {

  @Test
  public void lookupsMatchExactlyElseFallBack() {
    assertEquals(AAMVATags.LAST_NAME, AAMVATags.fromCode("DCS"));
    assertEquals(AAMVATags.UNKNOWN, AAMVATags.fromCode("dcs"));
    assertEquals(PrivacyMode.PROVE_AGE, PrivacyMode.Companion.fromString("PROVE_AGE"));
    assertEquals(PrivacyMode.FULL_INFO, PrivacyMode.Companion.fromString("prove_age"));
    assertEquals(PrivacyMode.FULL_INFO, PrivacyMode.Companion.fromString(null));
  }

  @Test
  public void issuerResolvesByCodeOrNameIgnoringCaseAndSpaces() {
    assertEquals(EncodableState.Iowa, EncodableState.fromIssuer("US-IA"));
    assertEquals(EncodableState.NewHampshire, EncodableState.fromIssuer(" new hampshire "));
    assertEquals(EncodableState.SampleState, EncodableState.fromIssuer("ZZ"));
    assertEquals(EncodableState.SampleState, EncodableState.fromIssuer(""));
  }

  @Test
  public void seedsParseCodesAndAlternatesElseDefault() {
    assertEquals(RealIDCompliancy.FULLY_COMPLIANT, RealIDCompliancy.populateFromSeed("f"));
    assertEquals(RealIDCompliancy.MATERIALLY_COMPLIANT, RealIDCompliancy.populateFromSeed("MATERIALLY_COMPLIANT"));
    assertEquals(RealIDCompliancy.NOT_SUPPLIED, RealIDCompliancy.populateFromSeed("X"));
    assertEquals(RealIDCompliancy.NOT_SUPPLIED, RealIDCompliancy.populateFromSeed(null));
    assertEquals("Renewal", RenewalStatus.populateFromSeed("RE").getDisplayValue());
    assertEquals(RenewalStatus.REPLACEMENT, RenewalStatus.populateFromSeed("Replacement"));
    assertEquals(RenewalStatus.UNKNOWN, RenewalStatus.populateFromSeed("{not json"));
  }
}
