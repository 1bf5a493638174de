package com.microblink.entities.recognizers.blinkid.morocco;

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
 * Recognizer used for scanning the front side of Morocco's identity cards.
 */
public final class MoroccoIdFrontRecognizer extends Recognizer<MoroccoIdFrontRecognizer.Result> implements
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

    /**
     * Result of {@link MoroccoIdFrontRecognizer}
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {
        /**
         * Wraps an existing native result context; the recognizer constructor passes the context
         * its native object already owns.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Allocates a fresh native result object and returns its handle; the Parcel creator uses
         * it before filling the result from the parcel.
         */
        public static native long nativeConstruct();

        public static native byte[] nativeSerialize(long context);

        public static native void nativeDeserialize(long context, byte[] bytes);

        public static native long nativeCopy(long context);

        public static native void nativeDestruct(long context);

        /**
         * Only the native state is serialized, since every field of this result lives behind the
         * native context.
         */
        @Override
        public byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        /**
         * The copy gets its own native context from nativeCopy, so the clone and the original can
         * be released separately.
         */
        @Override
        public Result clone() {
            final Result result = new Result(nativeCopy(getNativeContext()));
            return result;
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Receives the context as a parameter rather than reading it, so the base class decides
         * when destruction happens.
         */
        @Override
        public void destruct(long context) {
            nativeDestruct(context);
        }

        public static native DateResult dateOfBirthNativeGet(long context);

        /**
         * Get date of birth of this document holder
         *
         * @return date of birth of this document holder or
         * <code>null</code> if date is not present in the document
         * or it could not be properly parsed or reading of this information is disabled
         */
        public DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public static native DateResult dateOfExpiryNativeGet(long context);

        /**
         * Get date of expiry of the document
         *
         * @return date of expiry of the document or
         * <code>null</code> if the date is not present in the document
         * or it could not be properly parsed or reading of this information is disabled
         */
        public DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public static native long faceImageNativeGet(long context);

        /**
         * Get face image that belongs to the document holder
         *
         * @return face image that belongs to the document holder or <code>null</code> if
         * image has not been extracted
         */
        @Override
        public Image getFaceImage() {
            // A zero handle means no image was extracted, which is checked before any Image
            // wrapper is built.
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                // The result is passed as the owner so the image keeps referring to memory held by
                // this result.
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native byte[] encodedFaceImageNativeGet(long context);

        @Override
        public byte[] getEncodedFaceImage() {
            // Returns whatever the native side produced; this is expected to be empty or null
            // unless encoding of the face image was enabled.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native long fullDocumentImageNativeGet(long context);

        /**
         * Get full document image (front side)
         *
         * @return full document image or <code>null</code> if image has not been extracted
         */
        @Override
        public Image getFullDocumentImage() {
            // Same zero-handle rule as for the face image: no wrapper is created for a missing
            // image.
            long nativeContext = fullDocumentImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        @Override
        public byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native long signatureImageNativeGet(long context);

        /**
         * Get document holder's signature image
         *
         * @return document holder's signature image or <code>null</code> if image has not
         * been extracted
         */
        @Override
        public Image getSignatureImage() {
            // Same zero-handle rule as for the face image: no wrapper is created for a missing
            // image.
            long nativeContext = signatureImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        public static native byte[] encodedSignatureImageNativeGet(long context);

        @Override
        public byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native String nameNativeGet(long context);

        /**
         * Get name of the document holder
         *
         * @return name of the document holder or <code>null</code> if name is not present
         * in the document or parsing of the name was disabled or name could not be
         * extracted reliably
         */
        public String getName() {
            return nameNativeGet(getNativeContext());
        }

        public static native String surnameNativeGet(long context);

        /**
         * Get surname of the document holder
         *
         * @return surname of the document holder or <code>null</code> if surname is not present
         * in the document or parsing of the surname was disabled or surname could not be
         * extracted reliably
         */
        public String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public static native String documentNumberNativeGet(long context);

        /**
         * Get document number
         *
         * @return document number or <code>null</code> if number is not present in the
         * document or parsing of document number was disabled or number could not be
         * extracted reliably
         */
        public String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public static native String sexNativeGet(long context);

        /**
         * Get sex of the document holder
         *
         * @return sex of the document holder or <code>null</code> if sex is not present
         * in the document or parsing of the sex was disabled or sex could not be
         * extracted reliably
         */
        public String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native String placeOfBirthNativeGet(long context);

        /**
         * Get place of birth of the document holder
         *
         * @return place of birth of the document holder or <code>null</code> if place of birth is not present
         * in the document or parsing of the place of birth was disabled or place of birth could not be
         * extracted reliably
         */
        public String getPlaceOfBirth() {
            return placeOfBirthNativeGet(getNativeContext());
        }

        /**
         * Returns a fixed label for logs and debugging, not a summary of the extracted fields.
         */
        @Override
        public String toString() {
            return "Morocco Id Front Recognizer";
        }

        /**
         * Reading from a parcel needs a live native context first, so one is constructed before
         * readFromParcel restores the state into it.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {

            @Override
            public Result createFromParcel(Parcel in) {
                final Result res = new Result(createNativeContext());
                res.readFromParcel(in);
                return res;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    static {
        // Native methods of this class can only be called after the native library is loaded, so
        // loading happens when the class is initialized.
        LibraryLoader.ensureLoaded();
    }

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long context, long resultContext);

    public static native byte[] nativeSerialize(long context);

    public static native void nativeDeserialize(long context, byte[] bytes);

    public static native long nativeCopy(long context);

    public static native void nativeDestruct(long context);

    @Override
    public byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    /**
     * The clone wraps a copied native recognizer, and its result is bound to the copy's own result
     * context by the constructor.
     */
    @Override
    public MoroccoIdFrontRecognizer clone() {
        return new MoroccoIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public void consumeResultFrom(Entity otherEntity) {
        // Consuming from itself would make the native call read and write the same result, so it
        // returns early and does nothing.
        if (this == otherEntity) {
            return;
        }
        // Any other entity type is rejected, because the native call expects a result context of
        // this same recognizer type.
        if (!(otherEntity instanceof MoroccoIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be MoroccoIdFrontRecognizer");
        }

        // this is allowed only if other recognizer is of same type
        MoroccoIdFrontRecognizer other = (MoroccoIdFrontRecognizer) otherEntity;

        // Merging happens natively, from the other recognizer's result context into this
        // recognizer's context.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    @Override
    public void destruct(long context) {
        nativeDestruct(context);
    }

    public static native void returnFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean returnFullDocumentImageNativeGet(long context);

    @Override
    public void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(long context, boolean value);

    public static native boolean returnFaceImageNativeGet(long context);

    @Override
    public void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(long context, boolean value);

    public static native boolean returnSignatureImageNativeGet(long context);

    @Override
    public void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long context, boolean value);

    public static native boolean detectGlareNativeGet(long context);

    @Override
    public void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long context, float[] value);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long context);

    /**
     * Extension factors cross the native boundary as a float array built by serializeToArray, and
     * the getter rebuilds the object from such an array.
     */
    @Override
    public void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void faceImageDpiNativeSet(long context, int value);

    public static native int faceImageDpiNativeGet(long context);

    @Override
    public int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFaceImageDpi(int faceImageDpi) {
        // The range check runs before the native setter, so an out-of-range value never reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(faceImageDpi);
        faceImageDpiNativeSet(getNativeContext(), faceImageDpi);
    }

    public static native void fullDocumentImageDpiNativeSet(long context, int value);

    public static native int fullDocumentImageDpiNativeGet(long context);

    @Override
    public int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setFullDocumentImageDpi(int fullDocumentImageDpi) {
        // The range check runs before the native setter, so an out-of-range value never reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(fullDocumentImageDpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), fullDocumentImageDpi);
    }

    public static native void signatureImageDpiNativeSet(long context, int value);

    public static native int signatureImageDpiNativeGet(long context);

    @Override
    public int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public void setSignatureImageDpi(int signatureImageDpi) {
        // The range check runs before the native setter, so an out-of-range value never reaches
        // native code.
        DpiOptionsUtils.checkDpiRange(signatureImageDpi);
        signatureImageDpiNativeSet(getNativeContext(), signatureImageDpi);
    }

    public static native void encodeFullDocumentImageNativeSet(long context, boolean value);

    public static native boolean encodeFullDocumentImageNativeGet(long context);

    @Override
    public void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long context, boolean value);

    public static native boolean encodeFaceImageNativeGet(long context);

    @Override
    public void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long context, boolean value);

    public static native boolean encodeSignatureImageNativeGet(long context);

    @Override
    public void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }


    public static native void extractNameNativeSet(long context, boolean value);

    public static native boolean extractNameNativeGet(long context);

    /**
     * Set whether to extract name of the document holder

     * @param extractName
     *            true if name should be extracted, false otherwise
     */
    public void setExtractName(boolean extractName) {
        // Disabling this makes getName return null, as described on the result getter.
        extractNameNativeSet(getNativeContext(), extractName);
    }

    /**
     * Check whether extraction of name of document holder was enabled
     *
     * @return true if name should be extracted, false otherwise
     */
    public boolean shouldExtractName() {
        return extractNameNativeGet(getNativeContext());
    }

    public static native void extractSurnameNativeSet(long context, boolean value);

    public static native boolean extractSurnameNativeGet(long context);

    /**
     * Set whether to extract surname of the document holder

     * @param extractSurname
     *            true if surname should be extracted, false otherwise
     */
    public void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    /**
     * Check whether extraction of surname of document holder was enabled
     *
     * @return true if surname should be extracted, false otherwise
     */
    public boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public static native void extractDateOfBirthNativeSet(long context, boolean value);

    public static native boolean extractDateOfBirthNativeGet(long context);

    /**
     * Set whether to extract date of birth of the document holder

     * @param extractDateOfBirth
     *            true if date of birth should be extracted, false otherwise
     */
    public void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * Check whether extraction of date of birth of document holder was enabled
     *
     * @return true if date of birth should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    public static native void extractDateOfExpiryNativeSet(long context, boolean value);

    public static native boolean extractDateOfExpiryNativeGet(long context);

    /**
     * Set whether to extract date of expiry of the document

     * @param extractDateOfExpiry
     *            true if date of expiry should be extracted, false otherwise
     */
    public void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * Check whether extraction of date of expiry of the document was enabled
     *
     * @return true if date of expiry should be extracted, false otherwise
     */
    public boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public static native void extractSexNativeSet(long context, boolean value);

    public static native boolean extractSexNativeGet(long context);

    /**
     * Set whether to extract sex of the document holder

     * @param extractSex
     *            true if sex should be extracted, false otherwise
     */
    public void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * Check whether extraction of sex of document holder was enabled
     *
     * @return true if sex should be extracted, false otherwise
     */
    public boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    public static native void extractPlaceOfBirthNativeSet(long context, boolean value);

    public static native boolean extractPlaceOfBirthNativeGet(long context);

    /**
     * Set whether to extract place of birth of the document holder

     * @param extractPlaceOfBirth
     *            true if place of birth should be extracted, false otherwise
     */
    public void setExtractPlaceOfBirth(boolean extractPlaceOfBirth) {
        extractPlaceOfBirthNativeSet(getNativeContext(), extractPlaceOfBirth);
    }

    /**
     * Check whether extraction of place of birth of document holder was enabled
     *
     * @return true if place of birth should be extracted, false otherwise
     */
    public boolean shouldExtractPlaceOfBirth() {
        return extractPlaceOfBirthNativeGet(getNativeContext());
    }


    /**
     * The result is bound to the result context owned by this native recognizer, so both share one
     * native lifetime.
     */
    public MoroccoIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Creates instance of Morocco Id Front Recognizer.
     * Morocco Id Front Recognizer is used for scanning the front side of Morocco's identity cards.
     */
    public MoroccoIdFrontRecognizer() {
        // Each new recognizer gets a freshly constructed native object with default settings.
        this(nativeConstruct());
    }


    /**
     * This constructor is used by the Parcel creator; the base class restores state from the
     * parcel into the given native context.
     */
    public MoroccoIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Parcelable creator object.
     */
    public static final Parcelable.Creator<MoroccoIdFrontRecognizer> CREATOR = new Parcelable.Creator<MoroccoIdFrontRecognizer>() {

        @Override
        public MoroccoIdFrontRecognizer createFromParcel(Parcel in) {
            // A native context is created before reading the parcel, because restored state is
            // written into that context.
            return new MoroccoIdFrontRecognizer(in, createNativeContext());
        }

        @Override
        public MoroccoIdFrontRecognizer[] newArray(int size) {
            return new MoroccoIdFrontRecognizer[size];
        }
    };

    public static long createNativeContext() {
        return nativeConstruct();
    }
}
