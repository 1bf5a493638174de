package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;

public final class UnitedArabEmiratesIdFrontRecognizer extends Recognizer<UnitedArabEmiratesIdFrontRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        LibraryLoader.ensureLoaded();
    }

    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, FaceImageResult, FullDocumentImageResult {

        /**
         * Creates the result bound to the given native context.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Get full document image
         * <p>
         * This method returns the full document image extracted from the scanned document. If no
         * full document image is extracted, this method returns <code>null</code>.
         *
         * @return the resulting image
         */
        @Override
        public final Image getFullDocumentImage() {
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Get the extracted nationality
         *
         * @return the extracted nationality
         */
        public final String getNationality() {
            return nationalityNativeGet(getNativeContext());
        }

        /**
         * Get the extracted name
         *
         * @return the extracted name
         */
        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        @Override
        public final String toString() {
            return "United Arab Emirates ID front side";
        }

        /**
         * Get encoded full document image
         * <p>
         * This method returns the byte array containing the document image encoded according to
         * configuration provided with
         * {@link UnitedArabEmiratesIdFrontRecognizer#setEncodeFullDocumentImage(boolean)}.
         *
         * @return the byte array containing encoded document image
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the extracted IdNumber
         *
         * @return The extracted IdNumber
         */
        public final String getIdNumber() {
            return idNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the extracted face image encoded inside a byte array, according to configuration
         * provided with {@link UnitedArabEmiratesIdFrontRecognizer#setEncodeFaceImage(boolean)}.
         *
         * @return The extracted face image encoded in byte array
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Gets the extracted face image.
         *
         * @see UnitedArabEmiratesIdFrontRecognizer#setFaceImageDpi(int)
         * @see UnitedArabEmiratesIdFrontRecognizer#setReturnFaceImage(boolean)
         *
         * @return The extracted face image, or <code>null</code> if no face image is available
         */
        @Override
        public final Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native String nationalityNativeGet(long nativeContext);

        public static native String nameNativeGet(long nativeContext);

        public static native String idNumberNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final Result clone() {
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                Result result = new Result(createNativeContext());
                readResultFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

    }

    /**
     * United Arab Emirates ID front recognizer for scanning the front side of an ID.
     */
    public UnitedArabEmiratesIdFrontRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Creates the recognizer bound to the given native context.
     */
    public UnitedArabEmiratesIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new UnitedArabEmiratesIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates the recognizer bound to the given native context and restores its state from the parcel.
     */
    public UnitedArabEmiratesIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new UnitedArabEmiratesIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Parcel constructor variant used by {@link #CREATOR}; the last argument is ignored.
     */
    public UnitedArabEmiratesIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final UnitedArabEmiratesIdFrontRecognizer clone() {
        return new UnitedArabEmiratesIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        if (this == recognizer) {
            return;
        }
        if (!(recognizer instanceof UnitedArabEmiratesIdFrontRecognizer)) {
            throw new IllegalArgumentException(
                    "Parameter type has to be UnitedArabEmiratesIdFrontRecognizer");
        }
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native void faceImageDpiNativeSet(long nativeContext, int faceImageDpi);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native int faceImageDpiNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static native void extractNationalityNativeSet(long nativeContext, boolean extractNationality);

    public static native boolean extractNationalityNativeGet(long nativeContext);

    public static native void extractNameNativeSet(long nativeContext, boolean extractName);

    public static native boolean extractNameNativeGet(long nativeContext);

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdFrontRecognizer>() {
        @Override
        public final UnitedArabEmiratesIdFrontRecognizer createFromParcel(Parcel in) {
            return new UnitedArabEmiratesIdFrontRecognizer(in, createNativeContext(), (byte) 0);
        }

        @Override
        public final UnitedArabEmiratesIdFrontRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdFrontRecognizer[size];
        }
    };

    /**
     * Sets whether face image will be extracted and returned in result.
     * <p>
     * Face image can be accessed via {@link UnitedArabEmiratesIdFrontRecognizer.Result#getFaceImage()}.
     *
     * @param returnFaceImage set if face image will be returned or not
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Returns whether face image will be extracted
     *
     * @return whether face image will be extracted
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * Controls whether the Recognizer will detect glare on the document
     *
     * @param detectGlare set if detect glare
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Will the Recognizer detect glare on the document
     *
     * @return true if detect glare is enabled
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Controls whether the full document image will be returned.
     *
     * @param returnFullDocumentImage set if full document image will be returned
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * @return Whether the full document image will be returned.
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Controls whether the full document image will be encoded and returned as a byte array
     *
     * @param encodeFullDocumentImage set if the full document image should be encoded to a byte array
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * @return set if the full document image should be encoded to a byte array
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether face image returned in the result object will be encoded.
     * <p>
     * The encoded face image can be accessed via
     * {@link UnitedArabEmiratesIdFrontRecognizer.Result#getEncodedFaceImage()} method.
     *
     * @param encodeFaceImage set if face image will be encoded or not
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Gets whether face image returned in result object will be encoded.
     *
     * @return whether face image returned in result object will be encoded
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    /**
     * Specifies whether Recognizer should extract nationality from
     * the Emirates ID.
     *
     * @param extractNationality set whether nationality will be extracted
     */
    public final void setExtractNationality(boolean extractNationality) {
        extractNationalityNativeSet(getNativeContext(), extractNationality);
    }

    /**
     * Gets whether nationality in the Emirates ID will be extracted or not.
     *
     * @return whether nationality in the Emirates ID will be extracted or not
     */
    public final boolean shouldExtractNationality() {
        return extractNationalityNativeGet(getNativeContext());
    }

    /**
     * Sets whether the name will be extracted.
     *
     * @param extractName is the name extracted or not
     */
    public final void setExtractName(boolean extractName) {
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Gets whether the name will be extracted.
     *
     * @return whether the name will be extracted
     */
    public final boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    /**
     * Set the target DPI for output full document image.
     * <p>
     * The value is validated with {@link DpiOptionsUtils#checkDpiRange(int)} before it is applied.
     *
     * @param fullDocumentImageDpi the target DPI
     */
    @Override
    public final void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    /**
     * Set image extension factors for document image returned in
     * {@link UnitedArabEmiratesIdFrontRecognizer.Result#getFullDocumentImage} method.
     *
     * @param factors {@link ImageExtensionFactors} structure used for specifying all extension factors
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * @return a {@link ImageExtensionFactors} object containing the set extension factors
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    /**
     * Get DPI for face image returned in result object.
     *
     * @return DPI for returned face image
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Set DPI for face image returned in result object.
     * <p>
     * The value is validated with {@link DpiOptionsUtils#checkDpiRange(int)} before it is applied.
     *
     * @param faceImageDpi DPI for face image to be returned
     */
    @Override
    public final void setFaceImageDpi(int faceImageDpi) {
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
}
