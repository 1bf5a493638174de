package com.microblink.entities.recognizers.blinkid.sweden;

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
 * Recognizer for the front side of the Swedish driver's licence.
 */
public final class SwedenDlFrontRecognizer extends Recognizer<SwedenDlFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // Loads the native library before any native method of this class or its Result can run;
        // every getter and setter here goes straight to native code, so without this load the
        // first call would fail with an UnsatisfiedLinkError.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Result holds no Java fields; every value is read on each call from the native result object
     * behind the context pointer, so it reflects whatever the native side holds at that moment.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        /**
         * Creator that generates Result from parcel.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(final Parcel source) {
                // A fresh native result is built first and only then filled from the parcel,
                // because readFromParcel needs a live native context to write into.
                Result result = new Result(nativeConstruct());
                result.readFromParcel(source);
                return result;
            }

            @Override
            public Result[] newArray(final int size) {
                return new Result[size];
            }
        };

        /**
         * Wraps an existing native result pointer; the destroy override releases it through
         * nativeDestruct, so the same pointer must not be wrapped by two objects that both destroy
         * it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public String toString() {
            return "Sweden Dl Front Recognizer";
        }

        /////////////////////////////////////////////////////////////////
        /////////   Surname result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns surname from the scanned document
         * if present, or null otherwise.
         * @return surname from the scanned document
         * if present, or null otherwise.
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public static native String surnameNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Name result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns name from the scanned document
         * if present, or null otherwise.
         * @return name from the scanned document
         * if present, or null otherwise.
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public static native String nameNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Date of birth result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns date of birth from the scanned document
         * if present, or null otherwise.
         * @return date of birth from the scanned document
         * if present, or null otherwise.
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Issuing agency result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns issuing agency of the scanned document
         * if present, or null otherwise.
         * @return issuing agency of the scanned document
         * if present, or null otherwise.
         */
        public String getIssuingAgency() {
            return issuingAgencyNativeGet(getNativeContext());
        }

        public static native String issuingAgencyNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Licence number result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns licence number of the scanned document
         * if present, or null otherwise.
         * @return licence number of the scanned document
         * if present, or null otherwise.
         */
        public String getLicenceNumber() {
            return licenceNumberNativeGet(getNativeContext());
        }

        public static native String licenceNumberNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Reference number result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns reference number of the scanned document
         * if present, or null otherwise.
         * @return reference number of the scanned document
         * if present, or null otherwise.
         */
        @Deprecated
        public String getReferenceNumber() {
            return referenceNumberNativeGet(getNativeContext());
        }

        public static native String referenceNumberNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Date of issue result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns date of issue of the scanned document
         * if present, or null otherwise.
         * @return date of issue of the scanned document
         * if present, or null otherwise.
         */
        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Date of expiry result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns date of expiry of the scanned document
         * if present, or null otherwise.
         * @return date of expiry of the scanned document
         * if present, or null otherwise.
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Licence categories result
        /////////////////////////////////////////////////////////////////

        /**
         * Returns licence categories of the scanned document
         * if present, or null otherwise.
         * @return licence categories of the scanned document
         * if present, or null otherwise.
         */
        public String getLicenceCategories() {
            return licenceCategoriesNativeGet(getNativeContext());
        }

        public static native String licenceCategoriesNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Face image result
        /////////////////////////////////////////////////////////////////

        @Override
        public Image getFaceImage() {
            // A zero pointer from native code means no face image was produced, for example when
            // returning it is turned off, and is mapped to null rather than wrapped.
            final long faceImageNativeGet = faceImageNativeGet(getNativeContext());
            if (faceImageNativeGet != 0) {
                // The result itself is passed as owner, so the image refers to memory held by this
                // result rather than having its own copy.
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeGet, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the native pointer to the face image, or 0 if there is none.
         */
        public static native long faceImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Full document image result
        /////////////////////////////////////////////////////////////////

        @Override
        public Image getFullDocumentImage() {
            // Zero means no full document image is available; the caller then gets null.
            final long fullDocumentImageNativeGet = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeGet != 0) {
                // As with the face image, the returned image is tied to this result as its owner.
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeGet, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the native pointer to the full document image, or 0 if there is none.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Signature image result
        /////////////////////////////////////////////////////////////////

        @Override
        public Image getSignatureImage() {
            // Zero means no signature image is available; the caller then gets null.
            final long signatureImageNativeGet = signatureImageNativeGet(getNativeContext());
            if (signatureImageNativeGet != 0) {
                // The signature image is tied to this result as its owner, like the other images.
                return ImageBuilder.buildImageFromNativeContext(signatureImageNativeGet, true, this);
            } else {
                return null;
            }
        }

        /**
         * Returns the native pointer to the signature image, or 0 if there is none.
         */
        public static native long signatureImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Encoded face image result
        /////////////////////////////////////////////////////////////////

        @Override
        public byte[] getEncodedFaceImage() {
            // The encoded bytes come straight from native code with no null check here, so the
            // caller must handle whatever the native side returns when encoding is off.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Encoded full document image result
        /////////////////////////////////////////////////////////////////

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Encoded signature image result
        /////////////////////////////////////////////////////////////////

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /////////////////////////////////////////////////////////////////
        /////////   Implementation details
        /////////////////////////////////////////////////////////////////

        @Override
        public void destruct(long nativeContext) {
            // Releases the native result given as the argument; after this the pointer must not be
            // used again.
            nativeDestruct(nativeContext);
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
            // nativeCopy makes a separate native result, so the clone and this result can be
            // destroyed independently.
            return new Result(nativeCopy(getNativeContext()));
        }

        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] arr);
        public static native long nativeCopy(long nativeContext);
        public static native long nativeConstruct();
        public static native void nativeDestruct(long nativeContext);
    }

    /**
     * Creator that generates SwedenDlFrontRecognizer from parcel.
     */
    public static final Parcelable.Creator<SwedenDlFrontRecognizer> CREATOR = new Parcelable.Creator<SwedenDlFrontRecognizer>() {
        @Override
        public SwedenDlFrontRecognizer createFromParcel(final Parcel source) {
            // Makes a fresh native recognizer first; the parcel constructor then restores the
            // settings into it.
            return new SwedenDlFrontRecognizer(source, nativeConstruct());
        }

        @Override
        public SwedenDlFrontRecognizer[] newArray(final int size) {
            return new SwedenDlFrontRecognizer[size];
        }
    };

    public static native long nativeConstruct();

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] serialized);

    public static native void nativeDestruct(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    /**
     * Copies the native result held by the source context into the destination recognizer, which
     * is how consumeResultFrom moves results across instances.
     */
    public static native void nativeConsumeResult(long dstNativeContext, long srcNativeContext);

    /**
     * Constructs a new SwedenDlFrontRecognizer object.
     */
    public SwedenDlFrontRecognizer() {
        // Each recognizer made this way owns a newly built native context.
        this(nativeConstruct());
    }

    /**
     * @param nativeContext native context pointer to wrap
     */
    public SwedenDlFrontRecognizer(long nativeContext) {
        // The Result wraps the native result context held inside this recognizer, so both share
        // state and the result has no separate native object of its own.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Read SwedenDlFrontRecognizer from parcel.
     * @param parcel source to read the data from
     * @param nativeContext native context pointer to wrap
     */
    public SwedenDlFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same wrapping as the plain constructor, with the parcel passed to the base class so it
        // can restore the saved state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    @Override
    public void destruct(long nativeContext) {
        // Frees the native recognizer behind the context passed in.
        nativeDestruct(nativeContext);
    }

    @Override
    public byte[] serialize() {
        // Serializes the native recognizer settings into a byte array that deserialize accepts.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(final byte[] bytes) {
        // Restores settings into the existing native context rather than building a new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public SwedenDlFrontRecognizer clone() {
        // The copy has its own native context and its own Result wrapping that context.
        return new SwedenDlFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing, so the native call never gets the same context as
        // both source and target.
        if (this != other) {
            if (other instanceof SwedenDlFrontRecognizer) {
                // Only the other recognizer's result context is passed, so its results, not its
                // settings, are taken over.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
            } else {
                // Results can only be taken over from another recognizer of this same type; any
                // other entity is refused.
                throw new IllegalArgumentException("Parameter type has to be SwedenDlFrontRecognizer");
            }
        }
    }

    /////////////////////////////////////////////////////////////////
    /////////   Return face image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `return face image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param returnFaceImage new property value
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    /**
     * Gets the native property `return face image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract surname option
    /////////////////////////////////////////////////////////////////

    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract surname' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractSurname new property value
     */
    public static native void extractSurnameNativeSet(long nativeContext, boolean extractSurname);

    /**
     * Gets the native property `extract surname' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractSurnameNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract name option
    /////////////////////////////////////////////////////////////////

    public void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract name' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractName new property value
     */
    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    /**
     * Gets the native property `extract name' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractNameNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract date of birth option
    /////////////////////////////////////////////////////////////////

    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract date of birth' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractDateOfBirth new property value
     */
    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    /**
     * Gets the native property `extract date of birth' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract issuing agency option
    /////////////////////////////////////////////////////////////////

    public void setExtractIssuingAgency(boolean extractIssuingAgency) {
        extractIssuingAgencyNativeSet(getNativeContext(), extractIssuingAgency);
    }

    public boolean shouldExtractIssuingAgency() {
        return extractIssuingAgencyNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract issuing agency' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractIssuingAgency new property value
     */
    public static native void extractIssuingAgencyNativeSet(long nativeContext, boolean extractIssuingAgency);

    /**
     * Gets the native property `extract issuing agency' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractIssuingAgencyNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract reference number option
    /////////////////////////////////////////////////////////////////

    @Deprecated
    public void setExtractReferenceNumber(boolean extractReferenceNumber) {
        extractReferenceNumberNativeSet(getNativeContext(), extractReferenceNumber);
    }

    @Deprecated
    public boolean shouldExtractReferenceNumber() {
        return extractReferenceNumberNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract reference number' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractReferenceNumber new property value
     */
    public static native void extractReferenceNumberNativeSet(long nativeContext, boolean extractReferenceNumber);

    /**
     * Gets the native property `extract reference number' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractReferenceNumberNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract date of issue option
    /////////////////////////////////////////////////////////////////

    public void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract date of issue' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractDateOfIssue new property value
     */
    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean extractDateOfIssue);

    /**
     * Gets the native property `extract date of issue' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract date of expiry option
    /////////////////////////////////////////////////////////////////

    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract date of expiry' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractDateOfExpiry new property value
     */
    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    /**
     * Gets the native property `extract date of expiry' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Extract licence categories option
    /////////////////////////////////////////////////////////////////

    public void setExtractLicenceCategories(boolean extractLicenceCategories) {
        extractLicenceCategoriesNativeSet(getNativeContext(), extractLicenceCategories);
    }

    public boolean shouldExtractLicenceCategories() {
        return extractLicenceCategoriesNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `extract licence categories' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param extractLicenceCategories new property value
     */
    public static native void extractLicenceCategoriesNativeSet(long nativeContext, boolean extractLicenceCategories);

    /**
     * Gets the native property `extract licence categories' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean extractLicenceCategoriesNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Face image DPI option
    /////////////////////////////////////////////////////////////////

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `DPI' in native context of faceImageDpi object
     * @param nativeContext native context pointer of this object
     * @param dpi new property value
     */
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Gets the native property `DPI' in native context of faceImageDpi object
     * @param nativeContext native context pointer of this object
     */
    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * The range check runs before the native setter, so an out-of-range value is refused and the
     * stored DPI stays as it was.
     */
    @Override
    public void setFaceImageDpi(int dpi) {
        // Rejects DPI values outside the range allowed by DpiOptionsUtils.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /////////////////////////////////////////////////////////////////
    /////////   Full document image DPI option
    /////////////////////////////////////////////////////////////////

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `DPI' in native context of fullDocumentImageDpi object
     * @param nativeContext native context pointer of this object
     * @param dpi new property value
     */
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Gets the native property `DPI' in native context of fullDocumentImageDpi object
     * @param nativeContext native context pointer of this object
     */
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /**
     * Validated the same way as the face image DPI.
     */
    @Override
    public void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    /////////////////////////////////////////////////////////////////
    /////////   Full document image extension factors option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to native code as a flat float array; a null argument throws before
        // anything is stored.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilt from the float array given back by native code, so the caller gets a new object
        // each time, not the one that was set.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Sets the native property `extension factors' in native context of fullDocumentImageExtensionFactors object
     * @param nativeContext native context pointer of this object
     * @param imageExtensionFactors new property value
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] imageExtensionFactors);

    /**
     * Gets the native property `extension factors' in native context of fullDocumentImageExtensionFactors object
     * @param nativeContext native context pointer of this object
     */
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Signature image DPI option
    /////////////////////////////////////////////////////////////////

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `DPI' in native context of signatureImageDpi object
     * @param nativeContext native context pointer of this object
     * @param dpi new property value
     */
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    /**
     * Gets the native property `DPI' in native context of signatureImageDpi object
     * @param nativeContext native context pointer of this object
     */
    public static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Validated the same way as the other image DPI setters.
     */
    @Override
    public void setSignatureImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /////////////////////////////////////////////////////////////////
    /////////   Encode face image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `encode face image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param encodeFaceImage new property value
     */
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    /**
     * Gets the native property `encode face image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Encode full document image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `encode full document image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param encodeFullDocumentImage new property value
     */
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    /**
     * Gets the native property `encode full document image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Encode signature image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `encode signature image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param encodeSignatureImage new property value
     */
    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    /**
     * Gets the native property `encode signature image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Return full document image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `return full document image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param returnFullDocumentImage new property value
     */
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    /**
     * Gets the native property `return full document image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Return signature image option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `return signature image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param returnSignatureImage new property value
     */
    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    /**
     * Gets the native property `return signature image' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    /////////////////////////////////////////////////////////////////
    /////////   Detect glare option
    /////////////////////////////////////////////////////////////////

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets the native property `detect glare' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     * @param detectGlare new property value
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    /**
     * Gets the native property `detect glare' in native context of SwedenDlFrontRecognizer object
     * @param nativeContext native context pointer of this object
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

}
