// Stand-in for the native image converter's sampling choice (see MorphoImageConvert in this folder).
package morpho.rt.imageconvert;

/// How pixels are sampled when an image is resized or rotated.
public enum SamplingAlgoType {
    LI_SAT_NEAREST
}
