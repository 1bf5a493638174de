/*
 * Lists fingerprint template formats, each with the integer code used on the native side, and
 * valueOf(int) maps a code back to its constant.
 */
package com.jalravik.rt.MorphoLite;

/**
 * 
 * Format of fingerprint templates supported by the Fingerprint SDK
 * 
 */
public enum FingerTemplateFormat {
  ANSI_378(0),
  MINEX_A,
  AAMVA,
  ISO_19794_2,
  ISO_19794_2_NS,
  ISO_19794_2_CS,
  DIN_V66400_CS,
  ILO_FMR,
  GA_774,
  ANSI_378_2009,
  ISO_19794_2_2011,
  /**
   * Codes continue from the last explicit one: ANSI_378 is 0 through ISO_19794_2_2011 at 10, CFV
   * 4096 to PKLITE 4099, and BIOSCRYPT 8192 to PKCOMPV2_NORM 8195.
   */
  CFV(4096), PKMAT, PKCOMPV2, PKLITE, BIOSCRYPT(8192), PKCOMPV1, PKMAT_NORM, PKCOMPV2_NORM,;
  public final int value;

  private FingerTemplateFormat() {
    this.value = Next.next++;
  }

  private FingerTemplateFormat(int p_i_Value) {
    this.value = p_i_Value;
    Next.next = p_i_Value + 1;
  }

  private FingerTemplateFormat(FingerTemplateFormat p_o_Value) {
    this.value = p_o_Value.value;
    Next.next = p_o_Value.value + 1;
  }

  /**
   * The counter sits in a nested class because an enum constructor may not use its own enum's
   * non-constant static fields.
   */
  public static class Next {
    public static int next = 0;
  }

  public final int value() {
    return value;
  }

  static public FingerTemplateFormat valueOf(int p_i_Value) {
    final FingerTemplateFormat[] l_ao_Values = FingerTemplateFormat.class.getEnumConstants();
    // Codes 0 to 10 equal their ordinal and return here; a code such as 4096 is found by the scan.
    if (p_i_Value < l_ao_Values.length && p_i_Value >= 0 && l_ao_Values[p_i_Value].value == p_i_Value)
      return l_ao_Values[p_i_Value];
    for (FingerTemplateFormat i_o_Value : l_ao_Values) {
      if (i_o_Value.value == p_i_Value)
        return i_o_Value;
    }
    throw new IllegalArgumentException(
        "No enum " + FingerTemplateFormat.class + " with value " + p_i_Value);
  }
}
