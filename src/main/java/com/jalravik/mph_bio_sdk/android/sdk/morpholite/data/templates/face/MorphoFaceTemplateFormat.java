/*
 * Pairs each face template format with a FaceTemplate.Format value and maps back from that value
 * to the constant through a name table that is filled once, when the enum class loads.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face;

import com.jalravik.rt.MorphoLite.FaceTemplate;

import java.util.HashMap;
import java.util.Map;

/**
 * Format of a face template.
 */
public enum  MorphoFaceTemplateFormat {

  MIMA(FaceTemplate.Format.MIMA),
  MOC(FaceTemplate.Format.MOC);

  public final FaceTemplate.Format format;
  public static final Map<FaceTemplate.Format,String> enum2enum = new HashMap<FaceTemplate.Format, String>();
  static {
    // The table is keyed by the wrapped value, so getEnum can go from it back to the constant.
    for(MorphoFaceTemplateFormat b : MorphoFaceTemplateFormat.values()) {
      enum2enum.put(b.getValueURT(), b.name());
    }
  }

  public static MorphoFaceTemplateFormat getEnum(final FaceTemplate.Format f) {
    // A format with no entry gives a null name, so valueOf throws NullPointerException.
    return MorphoFaceTemplateFormat.valueOf(enum2enum.get(f));
  }

  private MorphoFaceTemplateFormat(final FaceTemplate.Format format) {
    this.format = format;
  }

  public FaceTemplate.Format getValueURT() {
    return this.format;
  }

}
