package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results;

import com.dramevik.capturesdk.DocumentUserComment;
import com.dramevik.capturesdk.ImageJpegEncoder;
import com.dramevik.capturesdk.UserCommentEmbedder;
import com.jalravik.mph_bio_sdk.android.sdk.common.image.ColorSpace;
import com.jalravik.mph_bio_sdk.android.sdk.common.image.Image;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.CodedMode;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocLevel;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.QualityReflection;
import com.jalravik.mph_bio_sdk.android.sdk.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains the image of the document captured with the sdk and its metadata.
 */
public class DocumentImage implements IImage {
    public static final String TAG = "DocumentImage";

    /**
     * Default quality passed to the encoder by toJPEG() when no quality is given.
     */
    public static final float COMPRESSION_QUALITY = 0.7f;

    /** Image buffer **/
    public byte[] buffer;
    /** Image stride **/
    public int stride;
    /** Image width **/
    public long width;
    /** Image height **/
    public long height;
    /** Image resolution **/
    public float resolution;
    /** Image colorspace **/
    public ColorSpace colorSpace;
    /** Image quality **/
    public int imageQuality;
    /** Label for the image **/
    public String labelName;
    /** Sharpness percentage */
    @Deprecated
    public int sharpnessPercentage = -1;
    /** Quality reflection of the image **/
    @Deprecated
    public QualityReflection qualityReflection;
    /** Integrity of the document shown in image **/
    @Deprecated
    public int integrityPercentage = -1;
    /** List of detected regions of the document **/
    public ArrayList<MorphoDocumentRegion> documentRegions;
    /** Location of the document from the image **/
    public DocumentLocation documentLocation;
    /** Coded mode of the document **/
    public CodedMode codedMode;
    /** Document level **/
    public DocLevel docLevel;

    public DocumentUserComment userComment;

    /**
     * Initializing the image buffer, width, height and set image quality
     * 
     * @param image
     *            source image
     */
    public DocumentImage(final Image image) {
        // These field values are set again below; the later assignments are the ones left after
        // construction.
        this.qualityReflection = QualityReflection.NONE;
        this.integrityPercentage = -1;
        this.documentRegions = null;
        this.documentLocation = DocumentLocation.UNKNOWN;
        this.codedMode = CodedMode.NOMINAL;
        this.docLevel = DocLevel.VERY_LOW;

        this.setBuffer(image.getBuffer());
        this.setStride(image.stride());
        this.setWidth(image.width());
        this.setHeight(image.height());
        this.setColorSpace(image.colorSpace());
        this.setResolution(image.resolutionDPI());
        this.imageQuality = -1;
        this.labelName = null;
        // Construction leaves the deprecated scores at 0, not at the -1 given in the field
        // initializers.
        this.sharpnessPercentage = 0;
        this.integrityPercentage = 0;
        this.qualityReflection = QualityReflection.NONE;
        // Starts with an empty, non-null region list, so addDocumentRegions and
        // listDocumentRegions work at once.
        this.documentRegions = new ArrayList<MorphoDocumentRegion>();
        this.documentLocation = DocumentLocation.UNKNOWN;
        this.codedMode = CodedMode.NOMINAL;
        this.docLevel = DocLevel.VERY_LOW;
    }

    /**
     * Conversion of image buffer (supported by ImageUtils class) to internal RTRAW buffer.
     * 
     * @param codedImage
     * @throws IllegalArgumentException
     */
    public DocumentImage(final byte[] codedImage) throws IllegalArgumentException {
        this.qualityReflection = QualityReflection.NONE;
        this.integrityPercentage = -1;
        this.documentRegions = null;
        this.documentLocation = DocumentLocation.UNKNOWN;
        this.codedMode = CodedMode.NOMINAL;
        this.docLevel = DocLevel.VERY_LOW;

        // Decodes the coded bytes into a raw image; null here means decoding failed or threw.
        final Image tmp = conversionToRTRAW(codedImage);
        if (tmp != null) {
            this.setBuffer(tmp.getBuffer());
            this.setWidth(tmp.width());
            this.setHeight(tmp.height());
            // The colour space is always set to Y8 here, whatever the decoder returned. Stride,
            // image quality and label are not set on this path, so they keep Java defaults of 0, 0
            // and null.
            this.setColorSpace(ColorSpace.Y8);
            this.setResolution(tmp.resolutionDPI());
            this.sharpnessPercentage = 0;
            this.integrityPercentage = 0;
            this.qualityReflection = QualityReflection.NONE;
            this.documentRegions = new ArrayList<MorphoDocumentRegion>();
            this.documentLocation = DocumentLocation.UNKNOWN;
            this.codedMode = CodedMode.NOMINAL;
            this.docLevel = DocLevel.VERY_LOW;
        } else {
            this.setBuffer(null);
            // Construction fails, so a caller never gets an instance whose buffer came from failed
            // decoding.
            throw new IllegalArgumentException(
                    "MorphoLiteImage: ImageUtils.convertUnknownToRTRAW " +
                            "error");
        }
    }

    /**
     * Creates a document image from a raw buffer
     * 
     * @param buffer
     * @param stride
     * @param width
     * @param height
     * @param colorSpace
     * @param resolution
     */
    public DocumentImage(final byte[] buffer, final int stride,
            final int width, final int height, final ColorSpace colorSpace,
            final float resolution) {
        this.qualityReflection = QualityReflection.NONE;
        this.integrityPercentage = -1;
        this.documentRegions = null;
        this.documentLocation = DocumentLocation.UNKNOWN;
        this.codedMode = CodedMode.NOMINAL;
        this.docLevel = DocLevel.VERY_LOW;

        this.setBuffer(buffer);
        this.setStride(stride);
        this.setWidth(width);
        this.setHeight(height);
        this.setColorSpace(colorSpace);
        this.setResolution(resolution);
        this.imageQuality = -1;
        this.labelName = null;
        this.sharpnessPercentage = 0;
        this.integrityPercentage = 0;
        this.qualityReflection = QualityReflection.NONE;
        this.documentRegions = new ArrayList<MorphoDocumentRegion>();
        this.documentLocation = DocumentLocation.UNKNOWN;
        this.codedMode = CodedMode.NOMINAL;
        this.docLevel = DocLevel.VERY_LOW;
    }

    /**
     * Converts a coded image to RTRAW, null if the conversion fails.
     * 
     * @param docuCodedImage
     * @return converted image or null
     */
    private Image conversionToRTRAW(final byte[] docuCodedImage) {
        Image image = null;
        try {
            // Any exception from the decoder is swallowed and reported as null, which the
            // constructor turns into IllegalArgumentException.
            image = ImageUtils.convertUnknownToRTRAW(docuCodedImage);
        } catch (final Exception e) {
            image = null;
        }
        return image;
    }

    /**
     * Add region of document
     * 
     * @param iRegion
     */
    public void addDocumentRegions(final MorphoDocumentRegion iRegion) {
        // Keeps regions unique by equals, so adding the same coordinates, preview size and
        // location twice stores one entry.
        if (!this.documentRegions.contains(iRegion))
            this.documentRegions.add(iRegion);
    }

    /**
     * Clear the list of region
     * 
     * @param iRegion
     */
    public void clearDocumentRegions(final MorphoDocumentRegion iRegion) {
        // Clears every region; the argument is not used.
        this.documentRegions.clear();
    }

    /**
     * Equality compares only colour space and document location. Images with different pixels,
     * sizes or regions count as equal, which matters when they are used as keys or stored in sets.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentImage)) {
            return false;
        }

        final DocumentImage image = (DocumentImage) o;

        if (this.colorSpace != image.colorSpace) {
            return false;
        }
        if (this.documentLocation != image.documentLocation) {
            return false;
        }

        return true;
    }

    /**
     * Get document image buffer, can be null if conversion error
     * 
     * @return image buffer
     */
    @Override
    public byte[] getBuffer() {
        return this.buffer;
    }

    /**
     * Returns coded mode
     * 
     * @return the CodedMode
     */
    public CodedMode getCodedMode() {
        return this.codedMode;
    }

    /**
     * Returns the colospace of the image
     * 
     * @return the colorSpace
     */
    @Override
    public ColorSpace getColorSpace() {
        return this.colorSpace;
    }

    /**
     * Returns doc level
     * 
     * @return
     */
    public DocLevel getDocLevel() {
        return this.docLevel;
    }

    /**
     * Get location of document on the image
     * 
     * @return document location
     */
    public DocumentLocation getDocumentLocation() {
        return this.documentLocation;
    }

    /**
     * Return height in pixel of the image
     * 
     * @return image height
     */
    @Override
    public long getHeight() {
        return this.height;
    }

    /**
     * Returns a monochrome image wrapping this buffer
     * 
     * @return
     */
    @Override
    public com.jalravik.rt.MorphoLite.Image getImage() {
        // Always builds a mono image, whatever colorSpace holds, and hands over this buffer as it
        // stands.
        final com.jalravik.rt.MorphoLite.Image image = new com.jalravik.rt.MorphoLite.Image(
                com.jalravik.rt.MorphoLite.Image.HLColorSpace.HL_Mono, this.width,
                this.height, this.resolution);
        image.setBuffer(this.buffer);
        return image;
    }

    /**
     * Quality of image, -1 if not computed
     * 
     * @return image quality
     */
    @Override
    public int getImageQuality() {
        return this.imageQuality;
    }

    /**
     * Integrity percentage of the image
     * 
     * @return
     */
    @Deprecated
    public int getIntegrityPercentage() {
        return this.integrityPercentage;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage#getLabel()
     */
    @Override
    public String getLabel() {
        return this.labelName;
    }

    /**
     * Returns the quality reflection
     * 
     * @return quality information of the image
     */
    public QualityReflection getQualityReflection() {
        return this.qualityReflection;
    }

    /**
     * Return image resolution
     * 
     * @return image resolution
     */
    @Override
    public float getResolution() {
        return this.resolution;
    }

    /**
     * Sharpness percentage of the image
     * 
     * @return image sharpness percentage
     */
    @Deprecated
    public int getSharpnessPercentage() {
        return this.sharpnessPercentage;
    }

    /**
     * Return the stride
     * 
     * @return the stride
     */
    @Override
    public int getStride() {
        return this.stride;
    }

    /**
     * Return image width in pixel
     * 
     * @return image width
     */
    @Override
    public long getWidth() {
        return this.width;
    }

    /**
     * Uses the same two fields as equals, so equal images give equal hash codes.
     */
    @Override
    public int hashCode() {
        // Null fields count as 0. Example: colorSpace hash h and a null location give 31 * h + 0.
        int result = (this.colorSpace != null) ? this.colorSpace.hashCode()
                : 0;
        result = 31 * result
                + ((this.documentLocation != null) ? this.documentLocation
                        .hashCode() : 0);
        return result;
    }

    /**
     * Returns the list of detected regions of the document.
     * 
     * @return the documentRegions
     * @throw IllegalStateException If documentRegions is null
     */
    public List<MorphoDocumentRegion> listDocumentRegions()
            throws IllegalStateException {
        // The constructors set a non-null list, so this throws only when no list is present.
        if (this.documentRegions != null)
            return this.documentRegions;
        else
            throw new IllegalStateException("Coordinates not valid");
    }

    /**
     * Update the buffer
     * 
     * @param buffer
     */
    private void setBuffer(final byte[] buffer) {
        this.buffer = buffer;
    }

    /**
     * Sets the coded mode of the document
     * 
     * @param codedMode
     *            the codedMode to set
     */
    public void setCodedMode(final CodedMode codedMode) {
        this.codedMode = codedMode;
    }

    /**
     * Set the colorSpace
     * 
     * @param colorSpace
     */
    private void setColorSpace(final ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
    }

    /**
     * sets the doc level
     * 
     * @param e
     */
    public void setDocLevel(final DocLevel e) {
        this.docLevel = e;
    }

    /**
     * Sets the documentLocation.
     * 
     * @param documentLocation
     *            the documentLocation to set
     */
    public void setDocumentLocation(final DocumentLocation documentLocation) {
        this.documentLocation = documentLocation;
    }

    /**
     * Set image height
     * 
     * @param height
     */
    private void setHeight(final long height) {
        this.height = height;
    }

    /**
     * Sets the image quality
     * 
     * @param imageQuality
     *            image quality
     */
    @Override
    public void setImageQuality(final int imageQuality) {
        this.imageQuality = imageQuality;
    }

    /**
     * @param integrityPercentage
     *            the integrityPercentage to set
     */
    @Deprecated
    public void setIntegrityPercentage(final int integrityPercentage) {
        this.integrityPercentage = integrityPercentage;
    }

    /**
     * Set label to let user identify image
     * 
     * @param label
     */
    public void setLabel(final String label) {
        this.labelName = label;
    }

    /**
     * @param qualityReflection
     *            the qualityReflection to set
     */
    @Deprecated
    public void setQualityReflection(final QualityReflection qualityReflection) {
        this.qualityReflection = qualityReflection;
    }

    /**
     * Set image resolution
     * 
     * @param resolution
     */
    private void setResolution(final float resolution) {
        this.resolution = resolution;
    }

    /**
     * @param sharpnessPercentage
     *            the sharpnessPercentage to set
     */
    @Deprecated
    public void setSharpnessPercentage(final int sharpnessPercentage) {
        this.sharpnessPercentage = sharpnessPercentage;
    }

    /**
     * Set the stride
     * 
     * @param stride
     */
    private void setStride(final int stride) {
        this.stride = stride;
    }

    /**
     * Set image width
     * 
     * @param width
     */
    private void setWidth(final long width) {
        this.width = width;
    }

    /**
     * Set UserComment (result from document)
     * 
     * @param docUserComment the userComment to set
     */
    public void setUserComment(DocumentUserComment docUserComment) {
        this.userComment = docUserComment;
    }

    @Override
    public byte[] toJPEG() {
        return this.toJPEG(COMPRESSION_QUALITY);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.jalravik.mph_bio_sdk.android.sdk.msc.data.results.IImage#toJPEG(float)
     */
    /**
     * Convert byte image buffer to JPEG
     * 
     * @param quality
     *            JPEG quality parameter
     * 
     * @return JPEG byte array
     */
    @Override
    public byte[] toJPEG(float quality) {
        // The encoder gets the stored colour space, size, stride, resolution and buffer as they
        // are, plus the caller's quality.
        byte[] imageJPEG = ImageJpegEncoder.convertToJpeg(this.colorSpace,
                this.getWidth(), this.getHeight(),
                this.getStride(),
                this.getResolution(),
                this.getBuffer(),
                quality);

        // A user comment is embedded only in a non-empty JPEG and only when a comment was set;
        // otherwise the encoder output is returned as is, including null.
        return checkIfCanAddExif(imageJPEG) ? insertUserComment(imageJPEG) : imageJPEG;
    }

    private boolean checkIfCanAddExif(byte[] imageJPEG)
    {
        // Covers a null or empty encoder result and an unset comment, so the embedder is never
        // called in those cases.
        if (imageJPEG == null || imageJPEG.length <= 0 || this.userComment == null)
        {
            return false;
        }
        return true;
    }

    private byte[] insertUserComment(final byte[] imageJPEG) {
        return UserCommentEmbedder.embedUserComment(imageJPEG, userComment);
    }
}
