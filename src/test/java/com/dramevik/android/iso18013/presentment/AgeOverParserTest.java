package com.dramevik.android.iso18013.presentment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AgeOverParserTest {

  private final AgeOverParser parser = new AgeOverParser();

  @Test
  public void parsesNumberAfterLastUnderscoreElseMinusOne() {
    assertEquals(21, parser.parseAgeOverValue("age_over_21"));
    assertEquals(-1, parser.parseAgeOverValue("age_over_"));
    assertEquals(-1, parser.parseAgeOverValue("family_name"));
  }

  @Test
  public void keyMustBeAgeOverWithExactlyTwoDigits() {
    assertTrue(parser.isAgeOverKey("age_over_18"));
    assertFalse(parser.isAgeOverKey("age_over_180"));
    assertFalse(parser.isAgeOverKey("age_over_1"));
    assertFalse(parser.isAgeOverKey("xage_over_18"));
  }
}
