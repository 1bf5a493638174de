package com.jalravik.rt.MorphoLite;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * The FaceExtractor extracts face templates from an image and detects the
 * faces it contains.
 */
public class FaceExtractor {
    /**
     * Throws after delete(), so no native call gets a freed handle.
     */
    public java.nio.ByteBuffer pointer() {
        if (m_o_Pointer == null)
            throw new IllegalStateException();
        return m_o_Pointer;
    }
    public java.nio.ByteBuffer m_o_Pointer;
    /**
     * Keeps the parent instance reachable while this extractor exists.
     */
    public MorphoLite m_o_Instance;
    public static java.nio.ByteBuffer pointer(FaceExtractor arg) {
        return (arg == null) ? null : arg.pointer();
    }

    /**
     * This extractor takes ownership of cPtr and frees it in delete().
     */
    public FaceExtractor(java.nio.ByteBuffer cPtr, MorphoLite parent) {
        m_o_Pointer = cPtr;
        m_o_Instance = parent;
    }

    /**
     * Pre-initializes the Face Extractor.
     */
    public void preinitialize() {
        MLJNI.FaceExtractor_preint(this.pointer());
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Idempotent; finalize calls this after any explicit delete.
     */
    public synchronized void delete() {
        if (m_o_Pointer == null) return;
        MLJNI.delete_FaceExtractor(m_o_Pointer);
        m_o_Pointer = null;
    }

    /**
     * Extracts biometric specimen(s) from an image.
     * 
     * @param location
     *            A Biometric Location @see Biometric Location - Defines the
     *            location of this biometric on the body.
     * @param i_o_Image
     *            The image used to extract biometrie from.
     * @param eyesPosition
     *            The position of the eyes in the image.
     * @return An list of biometric prints matching the Biometric Location, or
     *         an empty list if no biometric of the given location is found.
     * @throws MorphoLiteException
     *             if an error occurs.
     */
    public List<FaceTemplate> extract(BiometricLocation location, Image i_o_Image, EyesPosition eyesPosition) throws com.jalravik.rt.MorphoLite.MorphoLiteException {
        // Overload that passes eye positions to the native extraction.
        java.nio.ByteBuffer buffer = MLJNI.FaceExtractor_extract(this.pointer(),
                location.value(),
                i_o_Image.getWidth(),
                i_o_Image.getHeight(),
                i_o_Image.getResolution(),
                i_o_Image.getBuffer(),
                eyesPosition);
        // Wraps the native result buffer as a list.
        return new FaceTemplateArray(buffer);
    }
    
    /**
     * Extracts biometric specimen(s) from an image.
     * 
     * @param location
     *            A Biometric Location @see Biometric Location - Defines the
     *            location of this biometric on the body.
     * @param i_o_Image
     *            The image used to extract biometrie from.
     * @return An list of biometric prints matching the Biometric Location, or
     *         an empty list if no biometric of the given location is found.
     * @throws MorphoLiteException
     *             if an error occurs.
     */
    public List<FaceTemplate> extract(BiometricLocation location, Image i_o_Image) throws com.jalravik.rt.MorphoLite.MorphoLiteException {
        // Overload without eye positions, left to the native side.
        java.nio.ByteBuffer buffer = MLJNI.FaceExtractor_extract(this.pointer(),
                location.value(),
                i_o_Image.getWidth(),
                i_o_Image.getHeight(),
                i_o_Image.getResolution(),
                i_o_Image.getBuffer());
        return new FaceTemplateArray(buffer);
    }
    
    /**
     * Same inputs as extract, but calls the native multiple-face extraction.
     */
    public List<FaceTemplate> extract_multifaces(BiometricLocation location, Image i_o_Image) throws com.jalravik.rt.MorphoLite.MorphoLiteException {
        java.nio.ByteBuffer buffer = MLJNI.FaceExtractor_extractMultipleFaces(this.pointer(),
                location.value(),
                i_o_Image.getWidth(),
                i_o_Image.getHeight(),
                i_o_Image.getResolution(),
                i_o_Image.getBuffer());
        return new FaceTemplateArray(buffer);
    }
    
    /**
     * Returns null, not an empty array, when nothing is found; callers must check for it.
     */
    public FaceDetection[] detect_multifaces(Image image, int maxCandidates) throws com.jalravik.rt.MorphoLite.MorphoLiteException {
        float[] values = MLJNI.FaceExtractor_detectMultipleFaces(this.pointer(),
                image.getWidth(),
                image.getHeight(),
                image.getResolution(),
                image.getBuffer(),
                maxCandidates);

        // Each detection takes five floats: left x, left y, right x, right y, quality
        FaceDetection[] vals;
        if(values.length != 0) {
        	// A length that is not a multiple of five would overrun the array in the loop below.
        	vals = new FaceDetection[values.length/5];
        	for(int i = 0; i < values.length; i+=5) {
        		EyesPosition eyePos = new EyesPosition(values[i], values[i+1], values[i+2], values[i+3]);
        		// i/5 turns the float offset into a detection index, e.g. offset 10 gives the
        		// third face.
        		vals[i/5] = new FaceDetection(eyePos, values[i+4]);
        	}
        } else {
        	vals = null;
        }
        
        return vals;
    }

}
