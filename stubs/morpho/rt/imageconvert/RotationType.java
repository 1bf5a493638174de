// Stand-in for the native image converter's rotation choice (see MorphoImageConvert in this folder).
package morpho.rt.imageconvert;

/// Rotation applied when an encoded image is decoded: none, or the one its metadata asks for.
public enum RotationType {
    LI_R_NONE,
    LI_R_AUTO
}
