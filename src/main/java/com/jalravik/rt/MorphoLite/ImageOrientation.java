/*
 * Defines four orientation constants, coded 0 to 3 in declaration order, and toEnum turns a code
 * back into its constant.
 */
package com.jalravik.rt.MorphoLite;

public enum ImageOrientation {
  IMAGE_ORIENTATION_0, IMAGE_ORIENTATION_90, IMAGE_ORIENTATION_180, IMAGE_ORIENTATION_270,;
  public final int value;

  private ImageOrientation() {
    this.value = Next.next++;
  }

  private ImageOrientation(int p_i_Value) {
    this.value = p_i_Value;
    Next.next = p_i_Value + 1;
  }

  public static class Next {
    public static int next = 0;
  }

  public final int getValue() {
    return value;
  }

  static public ImageOrientation toEnum(int p_i_Value) {
    final ImageOrientation[] l_ao_Values = ImageOrientation.class.getEnumConstants();
    // Every code equals its ordinal, so 0 to 3 return at this check, and any other value, such as
    // 4 or -1, passes the scan and ends in IllegalArgumentException.
    if (p_i_Value < l_ao_Values.length && p_i_Value >= 0 && l_ao_Values[p_i_Value].value == p_i_Value)
      return l_ao_Values[p_i_Value];
    for (ImageOrientation i_o_Value : l_ao_Values) {
      if (i_o_Value.value == p_i_Value)
        return i_o_Value;
    }
    throw new IllegalArgumentException(
        "No enum " + ImageOrientation.class + " with value " + p_i_Value);
  }
}
