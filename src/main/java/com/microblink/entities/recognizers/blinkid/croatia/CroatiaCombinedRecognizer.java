/*
 * Exposes a native Croatian ID card recognizer to Java, where every setting and every result field
 * lives in native memory reached through a long context handle. Each Java method forwards to a
 * static native function, passing getNativeContext() as the first argument, so nothing is cached
 * on the Java side. A recognizer allocates its native context, then wraps the result context
 * derived from it in a Result object that reads fields on demand. The paired Parcelable creators,
 * clone, serialize and deserialize move or duplicate native state rather than Java fields. Each
 * destruct override frees the handle it is given.
 */
package com.microblink.entities.recognizers.blinkid.croatia;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.CombinedRecognizer;
import com.microblink.entities.recognizers.blinkid.CombinedResult;
import com.microblink.entities.recognizers.blinkid.DataMatchResult;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureOptions;
import com.microblink.entities.recognizers.blinkid.digitalsignature.DigitalSignatureResult;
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
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedSignatureImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.SignatureImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Croatian ID recognizer. Use
 * this recognizer if you want to scan Croatian ID cards.
 */
public final class CroatiaCombinedRecognizer extends Recognizer<CroatiaCombinedRecognizer.Result> implements
        CombinedRecognizer,
        DigitalSignatureOptions,
        FaceImageOptions,
        FullDocumentImageOptions,
        SignatureImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        SignatureImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    static {
        // Runs once when this class is initialized, so the native library is loaded before any
        // native method declared directly on the recognizer can run.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Result object used by {@link CroatiaCombinedRecognizer}.
     */
    public static final class Result extends Recognizer.Result implements
            CombinedResult,
            DigitalSignatureResult,
            CombinedFullDocumentImageResult,
            EncodedCombinedFullDocumentImageResult,
            EncodedFaceImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            SignatureImageResult {

        /**
         * Recreates a result from a parcel in two steps: allocate a fresh native result, then fill
         * it. The unparceled object therefore owns its own handle, separate from the one that was
         * written.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The native result must exist before reading, because readParcelInto writes into
                // the context held by this object.
                Result result = new Result(createNativeContext());
                // Delegates to the inherited readFromParcel, which fills the native context
                // allocated just above.
                readParcelInto(result, in);
                return result;
            }

            // Used by the platform to size arrays of parcelled results; the slots start out null.
            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Allocates an empty native result and returns its handle, which the Result constructor
         * then wraps.
         */
        public static native long nativeConstruct();

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void readParcelInto(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Frees the native result behind the handle; the destruct override below is the only
         * caller shown here.
         */
        public static native void nativeDestruct(long context);

        /**
         * Returns the native result state as bytes; nativeDeserialize below takes that same form
         * back into an existing context.
         */
        public static native byte[] nativeSerialize(long context);

        public static native void nativeDeserialize(long context, byte[] bytes);

        /**
         * Returns a handle to a new native copy of the source, so that clone gets storage it can
         * free on its own.
         */
        public static native long nativeCopy(long source);

        /**
         * Each NativeGet reads one field straight from the native result for the given handle, so
         * a getter's value is read again on every call.
         */
        public static native boolean scanningFirstSideDoneNativeGet(long context);

        public static native String documentNumberNativeGet(long context);

        public static native String firstNameNativeGet(long context);

        public static native String lastNameNativeGet(long context);

        public static native String sexNativeGet(long context);

        public static native com.microblink.results.date.DateResult dateOfBirthNativeGet(long context);

        public static native boolean mrzVerifiedNativeGet(long context);

        public static native String oibNativeGet(long context);

        public static native DateResult dateOfIssueNativeGet(long context);

        public static native String issuedByNativeGet(long context);

        public static native DateResult dateOfExpiryNativeGet(long context);

        public static native boolean dateOfExpiryPermanentNativeGet(long context);

        public static native boolean documentForNonResidentNativeGet(long context);

        public static native String residenceNativeGet(long context);

        public static native String citizenshipNativeGet(long context);

        public static native boolean documentBilingualNativeGet(long context);

        /**
         * The image getters return a native image handle, where 0 means the native side has no
         * image to give.
         */
        public static native long faceImageNativeGet(long context);

        /**
         * Encoded variants return the image as a byte array from the native side, separate from
         * the Image wrappers built from handles.
         */
        public static native byte[] encodedFaceImageNativeGet(long context);

        public static native long signatureImageNativeGet(long context);

        public static native byte[] encodedSignatureImageNativeGet(long context);

        public static native long fullDocumentFrontImageNativeGet(long context);

        public static native long fullDocumentBackImageNativeGet(long context);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long context);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long context);

        public static native byte[] digitalSignatureNativeGet(long context);

        /**
         * The digital signature version comes back as a long next to the signature bytes returned
         * by the method above.
         */
        public static native long digitalSignatureVersionNativeGet(long context);

        /**
         * Returns an index into DataMatchResult's constants instead of an enum, because only a
         * primitive crosses this boundary; getDocumentDataMatch converts it.
         */
        public static native int documentDataMatchNativeGet(long context);

        @Override
        public boolean isScanningFirstSideDone() {
            // Part of CombinedResult: reports from native state whether the first document side
            // has been completed in this combined scan.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public com.microblink.results.date.DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        public String getOib() {
            return oibNativeGet(getNativeContext());
        }

        public DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        public String getIssuedBy() {
            return issuedByNativeGet(getNativeContext());
        }

        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        public boolean isDocumentForNonResident() {
            return documentForNonResidentNativeGet(getNativeContext());
        }

        public String getResidence() {
            return residenceNativeGet(getNativeContext());
        }

        public String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }

        public boolean isDocumentBilingual() {
            return documentBilingualNativeGet(getNativeContext());
        }

        /**
         * The return-on-zero pattern here is repeated in the signature and both full-document
         * image getters below.
         */
        @Override
        public Image getFaceImage() {
            // Asks the native result for a face image handle.
            long imageContext = faceImageNativeGet(getNativeContext());
            // A zero handle means no image, and the method returns null instead of building an
            // empty Image. Callers must handle that null.
            if (imageContext != 0) {
                // Builds the Image around the non-zero handle, passing true and this result to
                // ImageBuilder along with it.
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public Image getSignatureImage() {
            // Follows the same rule as getFaceImage: a handle of 0 becomes null, and any other
            // handle becomes an Image.
            long imageContext = signatureImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        @Override
        public Image getFullDocumentFrontImage() {
            // The front and back full-document images are fetched through separate native getters,
            // so either side can be null on its own.
            long imageContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public Image getFullDocumentBackImage() {
            // The back side uses the same zero check as the front; for example, a back handle of 0
            // yields null even when the front image exists.
            long imageContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        @Override
        public long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public DataMatchResult getDocumentDataMatch() {
            // The native int is used as a position in DataMatchResult.values(), so the native
            // numbering must follow the enum's declaration order. For example, 0 gives the first
            // declared constant. A value below 0 or at least values().length throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Wraps an existing native result handle. The superclass keeps it, getNativeContext
         * returns it, and destruct is later given it to free.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public byte[] serialize() {
            // Serializes only the native result state; the bytes can be restored with deserialize
            // into another Result's context.
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            // Overwrites the native state of this result's own context with the given bytes, so
            // earlier field values are replaced.
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public Result clone() {
            // Clones through nativeCopy, so the clone gets a separate native result and each copy
            // can be destroyed without affecting the other.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public String toString() {
            // Returns a fixed label rather than any scanned field, so logging a result reveals
            // none of its data.
            return "Croatia Combined Recognizer";
        }

        @Override
        public void destruct(long context) {
            // Frees the handle passed in rather than reading getNativeContext, so the caller
            // chooses which context is released.
            nativeDestruct(context);
        }
    }

    // native interface

    public static native long nativeConstruct();

    /**
     * Allocates a new native recognizer; the recognizer CREATOR calls this before handing the
     * handle to the parcel constructor.
     */
    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Frees a native recognizer; the destruct override is its only caller shown here.
     */
    public static native void nativeDestruct(long context);

    /**
     * Serializes the recognizer's native settings. Like the Result pair, its bytes are meant for
     * nativeDeserialize on an existing context.
     */
    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long context, byte[] bytes);

    /**
     * Returns a handle to a duplicated native recognizer, which clone wraps in a new Java object.
     */
    public static native long nativeCopy(long context);

    /**
     * Each Set/Get pair below stores one setting in native memory; Java keeps no copy, so the
     * getter always reports what the native side holds.
     */
    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    public static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long context);

    public static native void returnSignatureImageNativeSet(long context, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long context);

    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long context);

    public static native void encodeSignatureImageNativeSet(long context, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long context);

    public static native boolean detectGlareNativeGet(long context);

    public static native void detectGlareNativeSet(long context, boolean value);

    public static native void signResultNativeSet(long context, boolean value);

    public static native boolean signResultNativeGet(long context);

    /**
     * Extension factors cross the native boundary as a float array.
     * ImageExtensionFactors.serializeToArray and createFromArray convert them on each side.
     */
    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] factors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    /**
     * Each DPI is passed as a plain int. Range checking happens in the Java setters before this
     * call, not here.
     */
    public static native void faceImageDpiNativeSet(long context, int dpi);

    public static native int faceImageDpiNativeGet(long context);

    public static native void fullDocumentImageDpiNativeSet(long context, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long context);

    public static native void signatureImageDpiNativeSet(long context, int dpi);

    public static native int signatureImageDpiNativeGet(long context);

    /**
     * Each extract flag turns extraction of one document field on or off in the native recognizer.
     */
    public static native void extractSexNativeSet(long context, boolean extract);

    public static native boolean extractSexNativeGet(long context);

    public static native void extractDateOfBirthNativeSet(long context, boolean extract);

    public static native boolean extractDateOfBirthNativeGet(long context);

    public static native void extractDateOfIssueNativeSet(long context, boolean extract);

    public static native boolean extractDateOfIssueNativeGet(long context);

    public static native void extractIssuedByNativeSet(long context, boolean extract);

    public static native boolean extractIssuedByNativeGet(long context);

    public static native void extractDateOfExpiryNativeSet(long context, boolean extract);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    public static native void extractResidenceNativeSet(long context, boolean extract);

    public static native boolean extractResidenceNativeGet(long context);

    public static native void extractCitizenshipNativeSet(long context, boolean extract);

    public static native boolean extractCitizenshipNativeGet(long context);

    public static native void extractFirstNameNativeSet(long context, boolean extract);

    public static native boolean extractFirstNameNativeGet(long context);

    public static native void extractLastNameNativeSet(long context, boolean extract);

    public static native boolean extractLastNameNativeGet(long context);

    /**
     * Copies the result held by another native recognizer, given by its result handle, into the
     * recognizer with the first handle.
     */
    public static native void nativeConsumeResult(long context, long nativeResultContext);

    /**
     * Construct new recognizer.
     */
    public CroatiaCombinedRecognizer() {
        // Allocates a new native recognizer and delegates, so the chain that builds the Result
        // wrapper is shared by both constructors.
        this(nativeConstruct());
    }

    /**
     * Create new CroatiaCombinedRecognizer based on the given native context.
     * This functionality is for power users that know what they're doing. Do not call it unless
     * you know what you're doing.
     * The created recognizer will take ownership of the provided native context and call
     * nativeDestruct on it.
     *
     * @param nativeContext native context from which CroatiaCombinedRecognizer is constructed
     */
    public CroatiaCombinedRecognizer(long nativeContext) {
        // Builds the Result around the result handle derived from this recognizer's context. That
        // handle belongs to the recognizer's native state, so getResult's getters read live
        // recognizer output rather than a copy.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        // Setters take effect in native memory as soon as they are called. The matching getter
        // reads the same native value back, so no Java state can fall out of sync.
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    @Override
    public void setDetectGlare(boolean detectGlare) {
        // Glare detection is a single native flag; shouldDetectGlare reads that same flag back.
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public void setSignResult(boolean signResult) {
        // Controls whether the native side signs the result; the Result exposes the outcome
        // through getDigitalSignature and getDigitalSignatureVersion.
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of issue should be extracted.
     *
     * @param value whether the date of issue is extracted on this side of the
     *              document
     */
    public void setExtractDateOfIssue(boolean value) {
        // Only the native flag changes here. Whether a field actually appears in the Result
        // depends on the native recognizer honouring that flag during scanning.
        extractDateOfIssueNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether date of issue should be extracted.
     * @return true if date of issue extraction is turned on, otherwise false
     */
    public boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }


    /**
     * Sets whether the date of birth should be extracted.
     *
     * @param value whether the date of birth is extracted on this side of the
     *              document
     */
    public void setExtractDateOfBirth(boolean value) {
        // Works like the other extract setters: the value goes straight to native memory with no
        // validation.
        extractDateOfBirthNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether date of birth should be extracted.
     * @return true if date of birth extraction is turned on, otherwise false
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }
    /**
     * Sets whether the citizenship should be extracted.
     *
     * @param value whether the citizenship is extracted on this side of the
     *              document
     */
    public void setExtractCitizenship(boolean value) {
        // Setting this to false asks the native recognizer to skip citizenship; getCitizenship
        // still calls into native code and returns whatever the native side reports.
        extractCitizenshipNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the citizenship should be extracted.
     * @return true if citizenship extraction is turned on, otherwise false
     */
    public boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of expiry should be extracted.
     *
     * @param value whether the date of expiry is extracted on this side of the
     *              document
     */
    public void setExtractDateOfExpiry(boolean value) {
        // The expiry flag is separate from the permanence value the Result reports through
        // isDateOfExpiryPermanent.
        extractDateOfExpiryNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the date of expiry should be extracted.
     * @return true if date of expiry extraction is turned on, otherwise false
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }


    /**
     * Sets whether the sex should be extracted.
     *
     * @param value whether the sex is extracted on this side of the
     *              document
     */
    public void setExtractSex(boolean value) {
        // Takes effect for recognition that runs after this call; Java stores nothing that would
        // need to be pushed again later.
        extractSexNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the sex should be extracted.
     * @return true if sex extraction is turned on, otherwise false
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Sets whether the residence should be extracted.
     *
     * @param value whether the residence is extracted on this side of the
     *              document
     */
    public void setExtractResidence(boolean value) {
        extractResidenceNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the residence should be extracted.
     * @return true if residence extraction is turned on, otherwise false
     */
    public boolean shouldExtractResidence() {
        return extractResidenceNativeGet(getNativeContext());
    }

    /**
     * Sets whether the issuedBy should be extracted.
     *
     * @param value whether the issuedBy is extracted on this side of the
     *              document
     */
    public void setExtractIssuedBy(boolean value) {
        extractIssuedByNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the issuedBy should be extracted.
     * @return true if issuedBy extraction is turned on, otherwise false
     */
    public boolean shouldExtractIssuedBy() {
        return extractIssuedByNativeGet(getNativeContext());
    }

    /**
     * Sets whether the first name should be extracted.
     *
     * @param value whether the first name is extracted on this side of the
     *              document
     */
    public void setExtractFirstName(boolean value) {
        // The name flags are independent, so first and last name can be turned on or off
        // separately.
        extractFirstNameNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the first name should be extracted.
     * @return true if first name extraction is turned on, otherwise false
     */
    public boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the last name should be extracted.
     *
     * @param value whether the last name is extracted on this side of the
     *              document
     */
    public void setExtractLastName(boolean value) {
        extractLastNameNativeSet(getNativeContext(), value);
    }

    /**
     * Controls whether the last name should be extracted.
     * @return true if last name extraction is turned on, otherwise false
     */
    public boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors value) {
        // The factors are flattened to a float array before crossing to native code. A null value
        // throws NullPointerException here, before any native call is made.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), value.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Builds a new ImageExtensionFactors from the native array on each call. Changing the
        // returned object does not change the setting unless it is passed back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native call, so a rejected value leaves the stored face
        // DPI unchanged.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same rule as the face DPI: validate first, then store. Any exception from the check
        // means the native setter is never reached.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // The signature DPI follows the same validate-then-store order as the other two DPI
        // setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op; this skips passing the same context as both
        // destination and source.
        if (this != other) {
            // Only another CroatiaCombinedRecognizer has a result layout the native consume call
            // accepts. Any other entity type fails with IllegalArgumentException before native
            // code runs.
            if (!(other instanceof CroatiaCombinedRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be " +
                        "CroatiaCombinedRecognizer");
            }

            // Passes the other recognizer's result handle, not its recognizer handle, so only its
            // scan result is taken over, not its settings.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    @Override
    public CombinedResult getCombinedResult() {
        // Returns the same Result object getResult returns, as the CombinedRecognizer interface
        // requires, rather than a copy.
        return getResult();
    }

    @Override
    public CroatiaCombinedRecognizer clone() {
        // The clone wraps a native copy and builds its own Result through the long-argument
        // constructor, so the two recognizers share no native memory.
        return new CroatiaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public byte[] serialize() {
        // Covers the recognizer's native state; the Result has its own serialize for the scanned
        // data.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        // Writes the bytes into this recognizer's existing native context instead of creating a
        // new one.
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public void destruct(long context) {
        // As with Result, the handle to free is given by the caller rather than taken from
        // getNativeContext.
        nativeDestruct(context);
    }

    /**
     * Unparcelling builds a new native recognizer first, then lets the parcel constructor restore
     * state into it.
     */
    public static final Parcelable.Creator<CroatiaCombinedRecognizer> CREATOR = new Parcelable.Creator<CroatiaCombinedRecognizer>() {
        @Override
        public CroatiaCombinedRecognizer createFromParcel(Parcel source) {
            // The new native context is created before the constructor runs, because the
            // superclass reads the parcel into that context.
            return new CroatiaCombinedRecognizer(source, createNativeContext());
        }

        @Override
        public CroatiaCombinedRecognizer[] newArray(int size) {
            return new CroatiaCombinedRecognizer[size];
        }
    };

    public CroatiaCombinedRecognizer(Parcel parcel, long nativeContext) {
        // Matches the other constructor's Result wiring; the extra parcel argument lets the
        // superclass restore the parcelled state into the fresh context.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }
}
