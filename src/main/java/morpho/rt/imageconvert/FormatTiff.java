package morpho.rt.imageconvert;

/**
 * Codes are passed to the native converter; FAX_G4 needs a bitonal image.
 */
public enum FormatTiff {
  /// No compression.
  NONE (0),
  /// ZLib compression.
  ZLIB (1),
  /// Fax4/CCITT Group 4 compression (bitonal images only).
  FAX_G4 (2),
  /// Lempel-Ziv-Welch compression.
  LZW (3);
  private FormatTiff(int aInternalOrdinal){
      mInternalOrdinal = aInternalOrdinal;
  }
  
  public int getInternalOrdinal() {
      return mInternalOrdinal;
    }

    public final int mInternalOrdinal;
}
