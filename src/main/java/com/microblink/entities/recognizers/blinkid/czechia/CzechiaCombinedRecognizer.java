package com.microblink.entities.recognizers.blinkid.czechia;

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
 * This recognizer performs OCR on Czech ID cards.
 */
public final class CzechiaCombinedRecognizer extends Recognizer<CzechiaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        // The native library has to be loaded before any native method of this class runs,
        // including nativeConstruct in the constructors and the parcel creator.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Used internally for cloning.
     *
     * @param nativeContext pointer to native implementation
     */
    public CzechiaCombinedRecognizer(long nativeContext) {
        // The result wraps the native result owned by this recognizer's context instead of getting
        // its own context, so it reads whatever the recognizer last wrote.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates a new recognizer.
     */
    public CzechiaCombinedRecognizer() {
        // Every recognizer made this way gets a fresh native instance with default settings;
        // nothing is shared with other recognizers.
        this(nativeConstruct());
    }

    /**
     * Used for instantiating recognizers from parcel.
     *
     * @param in      parcel
     * @param context pointer to native implementation
     */
    public CzechiaCombinedRecognizer(Parcel in, long context) {
        // The parcel is handed to the superclass after the native context is attached, so the
        // restored state lands in that new native instance.
        super(context, new Result(nativeGetNativeResultContext(context)), in);
    }

    /**
     * Parcel object creator for recognizers.
     */
    public static final Parcelable.Creator<CzechiaCombinedRecognizer> CREATOR = new Parcelable.Creator<CzechiaCombinedRecognizer>() {
        @Override
        public CzechiaCombinedRecognizer createFromParcel(Parcel source) {
            // A new native context is built for every unparcelled recognizer, so the copy never
            // shares native memory with the sender.
            return new CzechiaCombinedRecognizer(source, newNativeContext());
        }

        @Override
        public CzechiaCombinedRecognizer[] newArray(int size) {
            return new CzechiaCombinedRecognizer[size];
        }
    };

    /**
     * Creates a completely new native instance of this recognizer.
     *
     * @return new native instance of this recognizer
     */
    public static long newNativeContext() {
        // Each call allocates a new native instance, which is released later through destruct.
        return nativeConstruct();
    }

    @Override
    public final void destruct(long nativeContext) {
        // The context passed in is the one to release, which need not be the one getNativeContext
        // returns at that moment.
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        // The bytes come straight from the native side, and deserialize has to accept the same
        // form.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] array) {
        // The bytes are expected to come from serialize on a recognizer of this same type.
        nativeDeserialize(getNativeContext(), array);
    }

    @Override
    public final CzechiaCombinedRecognizer clone() {
        // nativeCopy duplicates the native state, so settings changed on the clone do not reach
        // this recognizer.
        return new CzechiaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity entity) {
        // Consuming its own result would copy a native result onto itself, so this case returns
        // early.
        if (this == entity) {
            // the same object, no operation needed
            return;
        } else if (entity instanceof CzechiaCombinedRecognizer) {
            // Only the other recognizer's result context is read; its settings are not copied.
            nativeConsumeResult(this.getNativeContext(), entity.getResult().getNativeContext());
        } else {
            // Any other entity type, null included, is rejected here and never reaches the native
            // call.
            throw new IllegalArgumentException("Parameter type has to be CzechiaCombinedRecognizer");
        }
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the surname should be extracted.
     *
     * @param extractSurname {@code true} if the surname should be extracted, otherwise {@code false}
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Tells whether the surname would be extracted.
     *
     * @return {@code true} if the surname would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of issue should be extracted.
     *
     * @param extractDateOfIssue {@code true} if the date of issue should be extracted
     */
    public final void setExtractDateOfIssue(boolean extractDateOfIssue) {
        extractDateOfIssueNativeSet(getNativeContext(), extractDateOfIssue);
    }

    /**
     * Tells whether the date of issue would be extracted.
     *
     * @return {@code true} if the date of issue would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractDateOfIssue() {
        return extractDateOfIssueNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the given names should be extracted.
     *
     * @param extractGivenNames {@code true} if the given names should be extracted, otherwise {@code false}
     */
    public final void setExtractGivenNames(boolean extractGivenNames) {
        extractGivenNamesNativeSet(getNativeContext(), extractGivenNames);
    }

    /**
     * Tells whether the given names would be extracted.
     *
     * @return {@code true} if the given names would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractGivenNames() {
        return extractGivenNamesNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of expiry should be extracted.
     *
     * @param extractDateOfExpiry sets whether the date of expiry should be extracted
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Tells whether the date of expiry would be extracted.
     *
     * @return {@code true} if the date of expiry would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Sets whether the authority should be extracted
     *
     * @param extractAuthority Sets whether the authority should be extracted
     */
    public final void setExtractAuthority(boolean extractAuthority) {
        extractAuthorityNativeSet(getNativeContext(), extractAuthority);
    }

    /**
     * Tells whether the authority would be extracted
     *
     * @return {@code true} if the authority would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractAuthority() {
        return extractAuthorityNativeGet(getNativeContext());
    }

    /**
     * Sets whether the sex should be extracted.
     *
     * @param extractSex {@code true} if the sex should be extracted, otherwise {@code false}
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Tells whether the sex would be extracted.
     *
     * @return {@code true} if the sex would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the personal number should be extracted.
     *
     * @param extractPersonalNumber {@code true} if the personal number should be extracted, otherwise {@code false}
     */
    public final void setExtractPersonalNumber(boolean extractPersonalNumber) {
        extractPersonalNumberNativeSet(getNativeContext(), extractPersonalNumber);
    }

    /**
     * Tells whether the personal number would be extracted.
     *
     * @return {@code true} if the personal number would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractPersonalNumber() {
        return extractPersonalNumberNativeGet(getNativeContext());
    }

    @Override
    public final void setSignResult(boolean signResult) {
        signResultNativeSet(getNativeContext(), signResult);
    }

    @Override
    public final boolean shouldSignResult() {
        return signResultNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Sets whether the date of birth should be extracted.
     *
     * @param extractDateOfBirth {@code true} if the date of birth should be extracted, otherwise {@code false}
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Tells whether the date of birth would be extracted.
     *
     * @return {@code true} if the date of birth would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether the permanent stay info should be extracted.
     *
     * @param extractPermanentStay sets whether the permanent stay info should be extracted
     */
    public final void setExtractPermanentStay(boolean extractPermanentStay) {
        extractPermanentStayNativeSet(getNativeContext(), extractPermanentStay);
    }

    /**
     * Tells whether the permanent stay info would be extracted.
     *
     * @return {@code true} if the permanent stay info would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractPermanentStay() {
        return extractPermanentStayNativeGet(getNativeContext());
    }

    /**
     * Sets whether the place of birth info should be extracted.
     *
     * @param extractPlaceOfBirth sets whether the place of birth info should be extracted
     */
    public final void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Tells whether the place of birth info would be extracted.
     *
     * @return {@code true} if the place of birth info would be extracted, otherwise {@code false}
     */
    public final boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so a value out of range never reaches the
        // native settings.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // Same range check as for the face image DPI, done before the value is stored.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to native code as a float array, and the getter rebuilds them from the
        // same form.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // A fresh object is built on every call, so changing it does nothing until it is passed
        // back to the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int signatureImageDpi) {
        // Same range check as the other image DPI setters.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    @Override
    public final CombinedResult getCombinedResult() {
        // The recognizer's own result serves as the combined result, so this is the same object
        // getResult returns.
        return getResult();
    }

    // here are native methods
    public static native long nativeConstruct();

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] array);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long destNativeContext, long srcNativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    public static native void signResultNativeSet(long nativeContext, boolean signResult);

    public static native boolean signResultNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] array);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void signatureImageDpiNativeSet(long nativeContext, int signatureImageDpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    public static native void extractSurnameNativeSet(long nativeContext, boolean surname);

    public static native boolean extractSurnameNativeGet(long nativeContext);

    public static native void extractGivenNamesNativeSet(long nativeContext, boolean givenNames);

    public static native boolean extractGivenNamesNativeGet(long nativeContext);

    public static native void extractAuthorityNativeSet(long nativeContext, boolean authority);

    public static native boolean extractAuthorityNativeGet(long nativeContext);

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean dateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractDateOfIssueNativeSet(long nativeContext, boolean dateOfIssue);

    public static native boolean extractDateOfIssueNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean sex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractPersonalNumberNativeSet(long nativeContext, boolean personalNumber);

    public static native boolean extractPersonalNumberNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean dateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractPermanentStayNativeSet(long nativeContext, boolean permanentStay);

    public static native boolean extractPermanentStayNativeGet(long nativeContext);

    public static native void extractPlaceOfBirthNativeSet(long nativeContext, boolean placeOfBirth);

    public static native boolean extractPlaceOfBirthNativeGet(long nativeContext);

    // here are result class

    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements CombinedResult, DigitalSignatureResult, FaceImageResult, CombinedFullDocumentImageResult, SignatureImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, EncodedSignatureImageResult {

        /**
         * Parcel object creator for recognizer results.
         */
        public static final Parcelable.Creator<CzechiaCombinedRecognizer.Result> CREATOR = new Parcelable.Creator<CzechiaCombinedRecognizer.Result>() {
            @Override
            public CzechiaCombinedRecognizer.Result createFromParcel(Parcel source) {
                // A parcelled result gets its own native result instance, separate from any
                // recognizer.
                CzechiaCombinedRecognizer.Result result = new CzechiaCombinedRecognizer.Result(newNativeContext());
                // The native context has to exist first because readFromParcel fills that native
                // instance.
                fillFromParcel(result, source);
                return result;
            }

            @Override
            public CzechiaCombinedRecognizer.Result[] newArray(int size) {
                return new CzechiaCombinedRecognizer.Result[size];
            }
        };

        /**
         * Creates a completely new native instance of this recognizer results.
         *
         * @return new native instance of this recognizer results
         */
        public static long newNativeContext() {
            // This calls Result.nativeConstruct, which is separate from the recognizer's
            // nativeConstruct.
            return nativeConstruct();
        }

        /**
         * Reads the parcelled state into the given result.
         *
         * @param result result to fill
         * @param parcel parcel to read from
         */
        public static void fillFromParcel(CzechiaCombinedRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Used internally for cloning.
         *
         * @param nativeContext pointer to native implementation
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] array) {
            nativeDeserialize(getNativeContext(), array);
        }

        @Override
        public final CzechiaCombinedRecognizer.Result clone() {
            // The copy has its own native result, so later scans do not change it.
            return new CzechiaCombinedRecognizer.Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            // The context passed in is released; callers decide when this happens.
            nativeDestruct(nativeContext);
        }

        /**
         * Gets the given names. See {@link CzechiaCombinedRecognizer#setExtractGivenNames(boolean)} method.
         *
         * @return the given names
         */
        public final String getGivenNames() {
            return givenNamesNativeGet(getNativeContext());
        }

        /**
         * Gets the date of birth. See {@link CzechiaCombinedRecognizer#setExtractDateOfBirth(boolean)} method.
         *
         * @return the date of birth
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the date of expiry. See {@link CzechiaCombinedRecognizer#setExtractDateOfExpiry(boolean)} method.
         *
         * @return the date of expiry
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * Gets the date of issue. See {@link CzechiaCombinedRecognizer#setExtractDateOfIssue(boolean)} method.
         *
         * @return the date of issue
         */
        public final DateResult getDateOfIssue() {
            return dateOfIssueNativeGet(getNativeContext());
        }

        /**
         * Gets the document number. There is no option to disable document number extraction.
         *
         * @return the document number
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the personal number. See {@link CzechiaCombinedRecognizer#setExtractPersonalNumber(boolean)} method.
         *
         * @return the personal number
         */
        public final String getPersonalNumber() {
            return personalNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the nationality. There is no option to disable nationality extraction.
         *
         * @return the nationality
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Gets the authority. See {@link CzechiaCombinedRecognizer#setExtractAuthority(boolean)} method.
         *
         * @return the issuing authority
         */
        public final String getAuthority() {
            return authorityNativeGet(getNativeContext());
        }

        /**
         * Gets the permanent stay. See {@link CzechiaCombinedRecognizer#setExtractPermanentStay(boolean)} method.
         *
         * @return the permanent stay
         */
        public final String getPermanentStay() {
            return permanentStayNativeGet(getNativeContext());
        }

        /**
         * Gets the sex. See {@link CzechiaCombinedRecognizer#setExtractSex(boolean)} method.
         *
         * @return the sex
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Gets the place of birth. See {@link CzechiaCombinedRecognizer#setExtractPlaceOfBirth(boolean)} method.
         *
         * @return the place of birth
         */
        public final String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Gets the surname. See {@link CzechiaCombinedRecognizer#setExtractSurname(boolean)} method.
         *
         * @return the surname
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Gets the document data match result.
         *
         * @return the document data match result
         */
        @Override
        public final DataMatchResult getDocumentDataMatch() {
            // The native int is used as an ordinal into DataMatchResult, so the native side and
            // the enum order must agree; a value outside the enum throws
            // ArrayIndexOutOfBoundsException.
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        /**
         * Gets the MRZ verified. There is no option to disable MRZ verification extraction.
         *
         * @return the bool value which indicates if MRZ is verified
         */
        public final boolean isMrzVerified() {
            return mrzVerifiedNativeGet(getNativeContext());
        }

        /**
         * Gets the scanning first side done flag.
         *
         * @return the value which indicates if front side is done
         */
        @Override
        public final boolean isScanningFirstSideDone() {
            // In a combined scan this flag shows whether the first side is finished and the second
            // side is still needed.
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * Gets the face image extracted from the document. See {@link CzechiaCombinedRecognizer#setReturnFaceImage(boolean)} method.
         *
         * @return the face image from the document, or {@code null} if such image is not returned
         */
        @Override
        public final Image getFaceImage() {
            // A native handle of 0 means there is no image, and the method returns null.
            long nativeImage = faceImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // The image is tied to this result, so it depends on this result's native state
                // staying alive.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        /**
         * Gets the front side full document image. See {@link CzechiaCombinedRecognizer#setReturnFullDocumentImage(boolean)} method.
         *
         * @return the front side full document image, or {@code null} if such image is not returned
         */
        @Override
        public final Image getFullDocumentFrontImage() {
            long nativeImage = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // Built like the face image; the front and back images come from separate native
                // handles.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        /**
         * Gets the back side full document image. See {@link CzechiaCombinedRecognizer#setReturnFullDocumentImage(boolean)} method.
         *
         * @return the back side full document image, or {@code null} if such image is not returned
         */
        @Override
        public final Image getFullDocumentBackImage() {
            long nativeImage = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // The back side image exists only after the second side has been scanned; until
                // then the handle is 0.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        /**
         * Gets the signature image. See {@link CzechiaCombinedRecognizer#setReturnSignatureImage(boolean)} method.
         *
         * @return the signature image, or {@code null} if such image is not returned
         */
        @Override
        public final Image getSignatureImage() {
            long nativeImage = signatureImageNativeGet(getNativeContext());
            if (nativeImage != 0) {
                // Same handle check and ownership as the other images.
                return ImageBuilder.buildImageFromNativeContext(nativeImage, true, this);
            }
            return null;
        }

        /**
         * Gets the encoded face image. See {@link CzechiaCombinedRecognizer#setEncodeFaceImage(boolean)} method.
         *
         * @return the encoded face image
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // The bytes come directly from native code with no null check here.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded signature image. See {@link CzechiaCombinedRecognizer#setEncodeSignatureImage(boolean)} method.
         *
         * @return the encoded signature image
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded front side full document image. See {@link CzechiaCombinedRecognizer#setEncodeFullDocumentImage(boolean)} method.
         *
         * @return the encoded front side full document image
         */
        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            // Encoding is set by a single flag, but the front and back encoded images come from
            // separate native getters.
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the encoded back side full document image. See {@link CzechiaCombinedRecognizer#setEncodeFullDocumentImage(boolean)} method.
         *
         * @return the encoded back side full document image
         */
        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the digital signature. See {@link CzechiaCombinedRecognizer#setSignResult(boolean)} method.
         *
         * @return the digital signature
         */
        @Override
        public final byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * Gets the digital signature version. See {@link CzechiaCombinedRecognizer#setSignResult(boolean)} method.
         *
         * @return digital signature version
         */
        @Override
        public final long getDigitalSignatureVersion() {
            // The version is taken together with the signature so the two match when the signature
            // is checked.
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            // A fixed label for this result type that does not include any field values.
            return "Czechia Combined Recognizer";
        }

        // here are native methods
        public static native long nativeConstruct();

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] array);

        public static native long nativeCopy(long nativeContext);

        public static native String givenNamesNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native DateResult dateOfIssueNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String personalNumberNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String authorityNativeGet(long nativeContext);

        public static native String permanentStayNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String placeOfBirthNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native boolean mrzVerifiedNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

    }

}
