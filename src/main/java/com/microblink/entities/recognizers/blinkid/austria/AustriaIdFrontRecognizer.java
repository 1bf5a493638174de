package com.microblink.entities.recognizers.blinkid.austria;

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
 * <p>A class to perform OCR of the front side of the ID card from Austria.</p>
 *
 * <p>The following ID Document fields are supported:</p>
 * <ul>
 *     <li>surname,</li>
 *     <li>given names,</li>
 *     <li>date of birth,</li>
 *     <li>sex,</li>
 *     <li>document number.</li>
 * </ul>
 *
 * <p>Supports an optional signature and face image extraction.</p>
 */
public final class AustriaIdFrontRecognizer
        extends Recognizer<AustriaIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions,
        FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions,
        EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions,
        FullDocumentImageExtensionOptions, GlareDetectorOptions {

    public static final Parcelable.Creator<AustriaIdFrontRecognizer> CREATOR;

    static {
        // Native methods below must be bound before any instance or the CREATOR is used, so the
        // library is loaded first, once per class load.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<AustriaIdFrontRecognizer>() {
            @Override
            public AustriaIdFrontRecognizer createFromParcel(Parcel in) {
                // A fresh native context is built for each parcelled recognizer; the parcel then
                // fills its settings. The byte argument only picks the constructor overload that
                // takes a parcel and a context.
                return new AustriaIdFrontRecognizer(in, AustriaIdFrontRecognizer.newNativeContext(), (byte) 0);
            }

            @Override
            public AustriaIdFrontRecognizer[] newArray(int size) {
                return new AustriaIdFrontRecognizer[size];
            }
        };
    }

    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult,
            FaceImageResult, FullDocumentImageResult, SignatureImageResult {

        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static final Parcelable.Creator<Result> CREATOR =
                new Parcelable.Creator<Result>() {
                    @Override
                    public Result createFromParcel(Parcel in) {
                        // The result gets its own native handle before the parcel is read into it,
                        // so parcel data never lands on a shared context.
                        Result result = new Result(newNativeHandle());
                        populateFromParcel(result, in);
                        return  result;
                    }

                    @Override
                    public Result[] newArray(int size) {
                        return new Result[size];
                    }
                };

        /**
         * Creates a new native result context.
         */
        public static long newNativeHandle() {
            return nativeConstruct();
        }

        public static void populateFromParcel(Result instance, Parcel in) {
            instance.readFromParcel(in);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        @Override
        public final Result clone() {
            // The copy holds a separate native context made by nativeCopy, so destroying one
            // result leaves the other intact.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            return "Austria Id Front Recognizer";
        }

        /**
         * Get the date of birth.
         *
         * @return date of birth or null if not provided or {@link AustriaIdFrontRecognizer#setExtractDateOfBirth(boolean)} not enabled.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Get document number.
         *
         * @return document number in the ID.
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * Get sex.
         *
         * @return sex in the ID.
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Get the surname.
         *
         * @return surname in the ID.
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Get the given name.
         *
         * @return given name in the ID.
         */
        public final String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }


        /**
         * Get the face image.
         * <p>
         * Image can be null if image is not returned.
         * To enable face image extraction, use {@link AustriaIdFrontRecognizer#setReturnFaceImage(boolean)}
         *
         * @return face image extracted from document or null if face image extraction is not enabled.
         */
        @Override
        public final Image getFaceImage() {
            // A native image context of 0 means no image was produced, for example because
            // extraction was off; that case returns null instead of wrapping a zero handle.
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            if (faceImageNativeContext != 0L) {
                // The result is passed as owner of the built image, so the image is tied to this
                // result's native state.
                return ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get encoded face image.
         * <p>
         * To enable encoded face image extraction, use {@link AustriaIdFrontRecognizer#setEncodeFaceImage(boolean)}.
         *
         * @return encoded face image extracted from document or null if encoded face image extraction is not enabled.
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Get the Signature Image.
         *
         * <p>
         * Image can be null if image is not returned.
         *
         * @return Signature image extracted from document or null if signature image extraction is not enabled.
         */
        @Override
        public final Image getSignatureImage() {
            // Same zero-handle rule as the face image: 0 means no signature image, and null is
            // returned.
            long signatureImageNativeContext = signatureImageNativeGet(getNativeContext());
            if (signatureImageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
            }
            return null;
        }

        /**
         * Get encoded Signature Image.
         * <p>
         * To enable encoded signature image extraction, use {@link AustriaIdFrontRecognizer#setEncodeSignatureImage(boolean)}
         *
         * @return encoded signature image extracted from document or null if encoded signature image extraction is not enabled.
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        /**
         * Get full document image.
         *
         * @return full document image or null if it is not available.
         */
        @Override
        public final Image getFullDocumentImage() {
            // Same zero-handle rule: 0 means no full document image, and null is returned.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (fullDocumentImageNativeContext != 0L) {
                return ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return null;
        }


        /**
         * Get encoded full document image.
         * <p>
         * To enable encoded full document image extraction, use {@link AustriaIdFrontRecognizer#setEncodeFullDocumentImage(boolean)}.
         *
         * @return encoded full document image extracted from document or null if full document image extraction is not enabled.
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public native static void nativeDestruct(long nativeContext);
        public native static long nativeConstruct();
        public native static long nativeCopy(long nativeOriginalContext);
        public native static void nativeDeserialize(long nativeContext, byte[] data);
        public native static byte[] nativeSerialize(long nativeContext);

        public native static long fullDocumentImageNativeGet(long nativeContext);
        public native static long signatureImageNativeGet(long nativeContext);
        public native static long faceImageNativeGet(long nativeContext);
        public native static byte[] encodedSignatureImageNativeGet(long nativeContext);
        public native static byte[] encodedFaceImageNativeGet(long nativeContext);
        public native static byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public native static String documentNumberNativeGet(long nativeContext);
        public native static String givenNameNativeGet(long nativeContext);
        public native static String surnameNativeGet(long nativeContext);
        public native static String sexNativeGet(long nativeContext);
        public native static DateResult dateOfBirthNativeGet(long nativeContext);
    }

    /**
     * Creates a new instance of AustriaIdFrontRecognizer
     */
    public AustriaIdFrontRecognizer() {
        // Builds a new native recognizer context and wraps it; the matching result context is
        // taken from it in the next constructor.
        this(nativeConstruct());
    }

    /**
     * The result wraps the result context owned by this recognizer's native context rather than a
     * new one, so recognition output is read straight from the recognizer.
     */
    public AustriaIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    public AustriaIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Same result wiring as above, with settings then restored from the parcel by the
        // superclass.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Delegates unchanged; the byte parameter is ignored and only sets this overload apart from
     * the two-argument one.
     */
    public AustriaIdFrontRecognizer(Parcel parcel, long nativeContext, byte unused) {
        this(parcel, nativeContext);
    }

    public static long newNativeContext() {
        return nativeConstruct();
    }

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    @Override
    public final byte[] serialize() {
        // Only recognizer settings go through this native context; result data is serialized by
        // the result's own serialize method.
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final AustriaIdFrontRecognizer clone() {
        // The clone wraps a native copy of the settings context, so the two recognizers can then
        // be configured and destroyed independently.
        return new AustriaIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself does nothing; any other entity must be this same recognizer type,
        // or an IllegalArgumentException is thrown.
        if (this != other) {
            if (!(other instanceof AustriaIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be AustriaIdFrontRecognizer");
            }
            // Copies the other recognizer's result context into this recognizer's native context;
            // the other recognizer keeps its own result.
            nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
        }
    }

    /**
     * <p>Sets whether or not to extract date of birth.</p>
     *
     * @param extractDateOfBirth indicate if recognizer should extract date of birth
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Does recognizer extract date of birth
     *
     * @return {@code true} if recognizer will extract date of birth
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * <p>Sets whether or not to extract surname.</p>
     *
     * @param extractSurname indicate if recognizer should extract surname
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Does recognizer extract  surname.
     *
     * @return {@code true} if recognizer will extract surname
     */
    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    /**
     * <p>Sets whether or not to extract given name.</p>
     *
     * @param extractGivenName indicate if recognizer should extract given name
     */
    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    /**
     * Does recognizer extract given name.
     *
     * @return {@code true} if recognizer will extract given name
     */
    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    /**
     * <p>Sets whether or not to extract sex.</p>
     *
     * @param extractSex indicate if recognizer should extract sex
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Does recognizer extract sex.
     *
     * @return {@code true} if recognizer will extract sex
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }


    /**
     * Sets whether or not to return face image.
     *
     * @param returnFaceImage whether or not to extract face image
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    /**
     * Does recognizer extract face image
     *
     * @return {@code true} if recognizer will extract face image
     */
    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    /**
     * @return Face image extraction dpi
     */
    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the image extraction DPI.
     *
     * @param dpi Image extraction dpi
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        // The dpi is range-checked before it reaches native code, so an out-of-range value fails
        // here and the stored dpi is left unchanged.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Sets extension factors for full document image.
     *
     * @param factors Extension factors object containing extension factors for left, right, top and bottom.
     */
    @Override
    public final void setFullDocumentImageExtensionFactors(final ImageExtensionFactors factors) {
        // Factors cross to native code as a float array; factors must not be null, since it is
        // dereferenced here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    /**
     * Gets extension factor values for full document image.
     *
     * @return ImageExtensionFactors containing extension factors values currently used.
     */
    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors object from the native float array, using the same layout as
        // serializeToArray in the setter.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }
    /**
     * Sets whether or not to return full document image.
     *
     * @param returnFullDocumentImage whether or not to return full document image
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    /**
     * Does recognizer return full document image
     *
     * @return {@code true} if recognizer will return full document image
     */
    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Returns the full document image extraction dpi
     *
     * @return Full document image extraction dpi
     */
    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the image extraction DPI.
     *
     * @param dpi Image extraction dpi
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same range check as for the face image dpi: an invalid value fails before the native
        // setting changes.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }


    /**
     * Sets whether or not to encode face image.
     *
     * @param encodeFaceImage whether or not to encode face image
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    /**
     * Does recognizer return encoded face image.
     *
     * @return {@code true} if recognizer will encode face image.
     */
    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }


    /**
     * Sets whether or not to return signature image.
     *
     * @param returnSignatureImage whether or not to return signature image.
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    /**
     * Does recognizer return signature image
     *
     * @return {@code true} if recognizer will return signature image
     */
    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    /**
     * @return Signature image extraction dpi
     */
    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    /**
     * Sets the image extraction DPI.
     *
     * @param dpi Image extraction dpi
     */
    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Same range check as for the other dpi setters: an invalid value fails before the native
        // setting changes.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    /**
     * Sets whether or not to encode signature image.
     *
     * @param encodeSignatureImage whether or not to encode signature image
     */
    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    /**
     * Does recognizer return encoded signature image.
     *
     * @return {@code true} if recognizer will encode signature image.
     */
    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether or not to encode full document image.
     *
     * @param encodeFullDocumentImage whether or not to encode full document image
     */
    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    /**
     * Does recognizer return encoded full document image.
     *
     * @return {@code true} if recognizer will encode full document image.
     */
    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    /**
     * Sets whether or not  to detect glare.
     *
     * @param detectGlare whether or not to detect glare
     */
    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    /**
     * Does recognizer detect glare.
     *
     * @return {@code true} if recognizer will detect glare.
     */
    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    /**
     * Native setting accessors: each pair reads and writes one flag or value in the recognizer
     * context passed in.
     */
    public native static void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);
    public native static boolean extractDateOfBirthNativeGet(long nativeContext);

    public native static void extractSurnameNativeSet(long nativeContext, boolean extractSurname);
    public native static boolean extractSurnameNativeGet(long nativeContext);

    public native static void extractGivenNameNativeSet(long nativeContext, boolean extractGivenName);
    public native static boolean extractGivenNameNativeGet(long nativeContext);

    public native static void extractSexNativeSet(long nativeContext, boolean extractSex);
    public native static boolean extractSexNativeGet(long nativeContext);

    public native static void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);
    public native static boolean returnFullDocumentImageNativeGet(long nativeContext);

    public native static void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);
    public native static boolean returnFaceImageNativeGet(long nativeContext);

    public native static void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);
    public native static boolean returnSignatureImageNativeGet(long nativeContext);

    public native static void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public native static boolean encodeFullDocumentImageNativeGet(long nativeContext);

    public native static void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public native static boolean encodeFaceImageNativeGet(long nativeContext);

    public native static void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public native static boolean encodeSignatureImageNativeGet(long nativeContext);

    public native static int fullDocumentImageDpiNativeGet(long nativeContext);
    public native static void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public native static int faceImageDpiNativeGet(long nativeContext);
    public native static void faceImageDpiNativeSet(long nativeContext, int dpi);

    public native static int signatureImageDpiNativeGet(long nativeContext);
    public native static void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public native static void detectGlareNativeSet(long nativeContext, boolean detectGlare);
    public native static boolean detectGlareNativeGet(long nativeContext);

    /**
     * Lifecycle natives for the recognizer settings context, separate from the Result's own
     * natives of the same names.
     */
    public native static long nativeConstruct();
    public native static void nativeDestruct(long nativeContext);
    public native static long nativeCopy(long nativeOriginalContext);
    public native static void nativeDeserialize(long nativeContext, byte[] data);
    public native static byte[] nativeSerialize(long nativeContext);
    /**
     * Takes the result from the source context and writes it into the target context.
     */
    public native static void nativeConsumeResult(long nativeContext, long sourceNativeContext);

    /**
     * The factor array layout must match what ImageExtensionFactors writes and reads.
     */
    public native static void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float [] factors);
    public native static float [] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

}
