package com.microblink.entities.recognizers.blinkid.newzealand;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.SignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.SignatureImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeSignatureImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * <b>STABLE API</b>
 * <p>
 * Recognizer used to perform Blinkid scanning of new Zealand driver's license front side.
 */
public final class NewZealandDlFrontRecognizer extends Recognizer<NewZealandDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * <b>INTERNAL USE ONLY</b>
     */
    public static final Parcelable.Creator<NewZealandDlFrontRecognizer> CREATOR = new Parcelable.Creator<NewZealandDlFrontRecognizer>() {
        // A recognizer restored from a parcel gets a freshly built native context; the parcel data
        // is then applied on top of it by the parent constructor.
        @Override
        public NewZealandDlFrontRecognizer createFromParcel(Parcel source) {
            // Uses the parcel constructor rather than the public one so the new native context is
            // reused instead of allocating a second one.
            return new NewZealandDlFrontRecognizer(source, createNativeContext());
        }

        @Override
        public NewZealandDlFrontRecognizer[] newArray(int size) {
            return new NewZealandDlFrontRecognizer[size];
        }
    };

    /**
     * Each call allocates a new native object, which the Java wrapper must later release through
     * destroyNativeContext.
     */
    public static long createNativeContext() {
        return NewZealandDlFrontRecognizer.nativeConstruct();
    }

    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] bytes);

    /**
     * Returns a separate native context, so the clone and the original can be changed and
     * destroyed independently.
     */
    public static native long nativeCopy(long nativeContext);

    /**
     * The first argument receives the result held by the native context given as the second
     * argument.
     */
    public static native void nativeConsumeResult(long wrapperAContext, long wrapperBContext);

    static {
        // Loads the native library before any native method in this class can be reached,
        // including nativeConstruct in the constructors and in CREATOR.
        LibraryLoader.ensureLoaded();
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Constructs the recognizer
     */
    public NewZealandDlFrontRecognizer() {
        // Allocates a new native context; the result wrapper is then bound to the result that
        // lives inside it.
        this(nativeConstruct());
    }

    /**
     * <b>INTERNAL API</b>
     */
    public NewZealandDlFrontRecognizer(long nativeContext) {
        // The result object wraps a context obtained from the recognizer's own native context, so
        // both share one native owner and the result is only valid while the recognizer is.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * <b>INTERNAL API</b>
     */
    public NewZealandDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // this must call the most specific constructor with native context, in order to initialize
        // the class with existing native context
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Called by the parent with this recognizer's context when it is released; the context must
     * not be used afterwards.
     */
    @Override
    public void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    /**
     * Settings are held natively, so serialization captures the native state, not Java fields.
     */
    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Overwrites the current native settings with the given bytes; the bytes are expected to come
     * from serialize on the same recognizer type.
     */
    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public NewZealandDlFrontRecognizer clone() {
        // The clone owns its own native copy, including the result bound to it, rather than
        // sharing this context.
        long nativeCopy = nativeCopy(getNativeContext());
        return new NewZealandDlFrontRecognizer(nativeCopy);
    }

    @Override
    public void consumeResultFrom(Entity element) {
        // Consuming from itself would pass the same native context as both source and target, so
        // it is skipped as a no-op.
        if (this == element) {
            return;
        }

        // Only a recognizer of the same type has a compatible native result; any other entity,
        // including null, is rejected with an exception.
        if (element instanceof NewZealandDlFrontRecognizer) {
            // Takes the other recognizer's result context, not its recognizer context, as the
            // source.
            nativeConsumeResult(getNativeContext(), element.getResult().getNativeContext());
        } else {
            throw new IllegalArgumentException("Parameter type has to be NewZealandDlFrontRecognizer");
        }
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Date of Expiry.
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Date of Expiry.
     *
     * @return true if Date of Expiry will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Date of Issue.
     */
    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Date of Issue.
     *
     * @return true if date of Issue will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract First Names.
     */
    public void setExtractFirstNames(boolean extractFirstNames) {
        extractFirstNamesNativeSet(getNativeContext(), extractFirstNames);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract First Names.
     *
     * @return true if First Names will be extracted, false otherwise.
     */
    public boolean shouldExtractFirstNames() {
        return extractFirstNamesNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Donor Indicator.
     */
    public void setExtractDonorIndicator(boolean extractDonorIndicator) {
        extractDonorIndicatorNativeSet(getNativeContext(), extractDonorIndicator);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Donor Indicator.
     *
     * @return true if Donor Indicator will be extracted, false otherwise.
     */
    public boolean shouldExtractDonorIndicator() {
        return extractDonorIndicatorNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Surname.
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Surname.
     *
     * @return true if Surname will be extracted, false otherwise.
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Date of Birth.
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Date of Birth.
     *
     * @return true if Date of Birth will be extracted, false otherwise.
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to extract Address.
     */
    public void setExtractAddress(boolean extractAddress) {
        extractAddressNativeSet(getNativeContext(), extractAddress);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to extract Address.
     *
     * @return true if Address will be extracted, false otherwise.
     */
    public boolean shouldExtractAddress() {
        return extractAddressNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * Sets whether to return face image.
     *
     * @param returnFaceImage set to true if you wish to return the face image.
     */
    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether to return face image.
     *
     * @return true if face image will be returned, false otherwise.
     */
    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set the DPI of face image. Face image must be extracted in order to obtain it.
     *
     * @param dpi DPI of face image.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // Rejects an out-of-range value before it reaches native code, leaving the previous
        // setting unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get DPI of face image
     *
     * @return DPI of face image
     */
    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets whether to extract signature images if available.
     *
     * @param returnSignatureImage set to true if you wish to extract the signature images.
     */
    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Check if signature image extraction is enabled.
     *
     * @return true if signature image extraction is enabled, false otherwise.
     */
    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Set the DPI of signature image. Signature image must be extracted in order to obtain it.
     *
     * @param dpi DPI of signature image.
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        // Same range check as for the face image DPI, so an invalid value never reaches the native
        // setter.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Get DPI of signature image
     *
     * @return DPI of signature image.
     */
    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set whether to extract full document image if available.
     *
     * @param returnFullDocuemntImage set to true if you wish to extract full document image.
     */
    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocuemntImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocuemntImage);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether extraction of full document image is enabled.
     *
     * @return true if full document image will be extracted, false otherwise.
     */
    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set the DPI of full document image. Full document image must be extracted in order
     * to obtain it.
     *
     * @param dpi DPI of full document image.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        // Same range check as for the other image DPI setters.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get DPI of full document image
     *
     * @return DPI of full document image.
     */
    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * <b>UNSTABLE API</b>
     * <p>
     * Sets image extension factors for Full Document Image.
     * <p>
     * Image extension factors determine how much will extracted Full Document Image be extended
     * compared to original Full Document Image size. Factors must be set individually for every edge.
     *
     * @param f image extension factors
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors f) {
        // Factors cross the native boundary as a flat float array; a null argument fails here
        // before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), f.serializeToArray());
    }

    /**
     * <b>UNSTABLE API</b>
     * <p>
     * Gets image extension factors for Full Document Image.
     *
     * @return image extension factors for Full Document Image.
     */
    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new Java object from the native array on each call, so changing the returned
        // object does not change the setting.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set whether to encode face image if available.
     */
    @Override
    public void setEncodeFaceImage(boolean returnEncodedFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), returnEncodedFaceImage);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether encoding of face image is enabled.
     *
     * @return true if face image gets encoded, false otherwise.
     */
    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set whether to encode full document image if available
     *
     * @param returnEncodedImage set to true if you wish to encode full document image.
     */
    @Override
    public void setEncodeFullDocumentImage(boolean returnEncodedImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), returnEncodedImage);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Get whether encoding of full document image is enabled.
     *
     * @return true if full document image will be encoded, false otherwise.
     */
    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Set whether to encode Signature Image if available.
     */
    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Check if image of the signature should be encoded.
     *
     * @return true if signature image will be encoded, false otherwise.
     */
    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Sets whether to detect glare.
     *
     * @param detectGlare set to true if you wish to detect glare.
     */
    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * <b>STABLE API</b>
     * <p>
     * Check if glare detection is enabled.
     *
     * @return true if glare detection is enabled, false otherwise.
     */
    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Setting accessors are static and take the context explicitly, so each instance method must
     * pass getNativeContext().
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean returnEncodedImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocuemntImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractFirstNamesNativeSet(long nativeContext, boolean extractFirstNames);

    public static native boolean extractFirstNamesNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractAddressNativeSet(long nativeContext, boolean extractAddress);

    public static native boolean extractAddressNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractDonorIndicatorNativeSet(long nativeContext, boolean extractDonorIndicator);

    public static native boolean extractDonorIndicatorNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Result object for New Zealand Dl Front Recognizer
     */
    public final static class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * <b>INTERNAL USE ONLY</b>
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel source) {
                // A fresh native result is created first and then filled from the parcel; it is
                // not tied to any recognizer.
                Result nzDriversLicenseFrontScanResult = new Result(createNativeContext());
                fillFromParcel(nzDriversLicenseFrontScanResult, source);
                return nzDriversLicenseFrontScanResult;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Allocates a standalone native result; its owner must release it through
         * destroyNativeContext.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void fillFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native boolean donorIndicatorNativeGet(long nativeContext);

        public static native String firstNamesNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native String licenseNumberNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native String cardVersionNativeGet(long nativeContext);

        public static native String addressNativeGet(long nativeContext);

        /**
         * Image getters return a native handle, with 0 meaning no image is available.
         */
        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * <b>INTERNAL API</b>
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // The copy is independent of the recognizer that produced this result, so it stays
            // usable after that recognizer changes.
            long nativeCopy = nativeCopy(getNativeContext());
            return new Result(nativeCopy);
        }

        @Override
        public void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public String toString() {
            // The text is the recognizer's name, not a dump of the extracted fields.
            return "New Zealand Dl Front Recognizer";
        }

        /**
         * <b>DEPRECATED API</b>
         * <p>
         * Returns extracted donor indicator
         *
         * @return true if the donor indicator is set, false otherwise
         */
        @Deprecated
        public boolean isDonorIndicator() {
            // Reads the native flag on each call; nothing is cached on the Java side.
            return donorIndicatorNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted first names
         *
         * @return extracted first names or null if they cant't be extracted
         */
        public String getFirstNames() {
            return firstNamesNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted surname
         *
         * @return extracted surname or null if it can't be extracted
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted date of expiry
         *
         * @return extracted date of expiry or null if it can't be extracted
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted license number
         *
         * @return extracted license number or null if it can't be extracted
         */
        public String getLicenseNumber() {
            return licenseNumberNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted date of Issue
         *
         * @return extracted date of Issue or null if it can't be extracted
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted date of Birth
         *
         * @return extracted date of Birth or null if it can't be extracted
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * <b>DEPRECATED API</b>
         * <p>
         * Returns extracted Card Version
         *
         * @return extracted Card Version or null if it can't be extracted
         */
        @Deprecated
        public String getCardVersion() {
            return cardVersionNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted Address
         *
         * @return extracted address or null if it can't be extracted
         */
        public String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Extracted face image if set to return it with {@link #setReturnFaceImage}.
         * This method will return null if it has not been requested to extract the image.
         * See
         * {@link #setReturnFaceImage}.
         *
         * @return extracted face image or null if it can't be extracted.
         */
        @Override
        public Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            // A handle of 0 maps to null. Otherwise the image is built around the native handle
            // and linked to this result; the image should not be used after the result is
            // destroyed.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Extracted full document image if set to return it with {@link #setReturnFullDocumentImage}.
         * This method will return null if it has not been requested to extract the image.
         * See {@link #setReturnFullDocumentImage}.
         *
         * @return extracted full document image or null if it can't be extracted.
         */
        @Override
        public Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            // Same 0-to-null mapping as the face image; the image also refers back to this result.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * Returns the extracted signature image.
         *
         * @return extracted signature image or null if it can't be extracted
         */
        @Override
        public Image getSignatureImage() {
            long nativeContext = signatureImageNativeGet(getNativeContext());
            // Same 0-to-null mapping as the other image getters.
            return nativeContext != 0 ? ImageBuilder.buildImageFromNativeContext(nativeContext, true, this) : null;
        }

        /**
         * Returns extracted encoded signature image or null if it can't be extracted.
         *
         * @return extracted encoded image or null if it can't be extracted.
         */
        @Override
        public byte[] getEncodedSignatureImage() {
            // Encoded bytes come straight from native code on each call, and the value is null
            // when nothing was encoded.
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted encoded full document image if set to return it with setEncodeFullDocumentImage.
         *
         * @return extracted encoded image or null if it can't be extracted.
         */
        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * <b>STABLE API</b>
         * <p>
         * Returns extracted encoded face image if set to return it with setEncodeFaceImage.
         *
         * @return extracted encoded image or null if it can't be extracted.
         */
        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }
    }
}
