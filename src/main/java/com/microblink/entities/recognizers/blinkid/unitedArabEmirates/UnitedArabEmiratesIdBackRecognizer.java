package com.microblink.entities.recognizers.blinkid.unitedArabEmirates;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.entities.Entity;
import com.microblink.entities.recognizers.Recognizer;
import com.microblink.entities.recognizers.blinkid.imageoptions.FullDocumentImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.mrtd.MrzResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;

public final class UnitedArabEmiratesIdBackRecognizer extends Recognizer<UnitedArabEmiratesIdBackRecognizer.Result> implements FullDocumentImageOptions, FullDocumentImageDpiOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    static {
        LibraryLoader.ensureLoaded();
    }

    public static final class Result extends Recognizer.Result implements EncodedFullDocumentImageResult, FullDocumentImageResult {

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
         * Returns MrzResult structure with all fields read from Machine Readable Zone on back side of
         * the UnitedArabEmiratesId.
         *
         * @return {@link MrzResult}
         */
        public final MrzResult getMrzResult() {
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(nativeContext, this);
        }

        @Override
        public final String toString() {
            return "United Arab Emirates ID back side";
        }

        /**
         * Get encoded full document image
         * <p>
         * This method returns the byte array containing the document image encoded according to
         * configuration provided with
         * {@link UnitedArabEmiratesIdBackRecognizer#setEncodeFullDocumentImage(boolean)}.
         *
         * @return the byte array containing encoded document image
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long mrzResultNativeGet(long nativeContext);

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
     * United Arab Emirates ID back recognizer for scanning the back side of an ID.
     */
    public UnitedArabEmiratesIdBackRecognizer() {
        this(nativeConstruct());
    }

    /**
     * Creates the recognizer bound to the given native context.
     */
    public UnitedArabEmiratesIdBackRecognizer(long nativeContext) {
        super(nativeContext, new UnitedArabEmiratesIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates the recognizer bound to the given native context and restores its state from the parcel.
     */
    public UnitedArabEmiratesIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new UnitedArabEmiratesIdBackRecognizer.Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Parcel constructor variant used by {@link #CREATOR}; the last argument is ignored.
     */
    public UnitedArabEmiratesIdBackRecognizer(Parcel parcel, long nativeContext, byte unused) {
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
    public final UnitedArabEmiratesIdBackRecognizer clone() {
        return new UnitedArabEmiratesIdBackRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity recognizer) {
        if (this == recognizer) {
            return;
        }
        if (!(recognizer instanceof UnitedArabEmiratesIdBackRecognizer)) {
            throw new IllegalArgumentException(
                    "Parameter type has to be UnitedArabEmiratesIdBackRecognizer");
        }
        nativeConsumeResult(getNativeContext(), recognizer.getResult().getNativeContext());
    }

    public static native long nativeConstruct();

    public static native long nativeCopy(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int fullDocumentImageDpi);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    public static long createNativeContext() {
        return nativeConstruct();
    }

    public static final Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer> CREATOR = new Parcelable.Creator<UnitedArabEmiratesIdBackRecognizer>() {
        @Override
        public final UnitedArabEmiratesIdBackRecognizer createFromParcel(Parcel in) {
            return new UnitedArabEmiratesIdBackRecognizer(in, createNativeContext(), (byte) 0);
        }

        @Override
        public final UnitedArabEmiratesIdBackRecognizer[] newArray(int size) {
            return new UnitedArabEmiratesIdBackRecognizer[size];
        }
    };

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
     * {@link UnitedArabEmiratesIdBackRecognizer.Result#getFullDocumentImage} method.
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

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }
}
