package com.microblink.entities.recognizers.blinkid.croatia;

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
 * Recognizer for the front side of the Croatian identity card.
 */
public final class CroatiaIdFrontRecognizer extends Recognizer<CroatiaIdFrontRecognizer.Result> implements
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
     * Actual result of Croatia Id Front Recognizer recognition
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result
            implements EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            EncodedSignatureImageResult,
            FaceImageResult,
            FullDocumentImageResult,
            SignatureImageResult {

        /**
         * Rebuilds a result from a parcel by creating a fresh native result context first and then
         * filling it from the parcel data.
         */
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // The native context must exist before reading, because readFromParcel writes into
                // that context.
                Result result = new Result(Result.newNativeContext());
                Result.readResultFromParcel(result, in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        /**
         * Each call allocates a new native result object, and the returned handle is owned by the
         * Result it is passed to.
         */
        public static long newNativeContext() {
            return nativeConstruct();
        }

        public static void readResultFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * True if document is bilingual, false if not bilingual.
         */
        public final boolean isDocumentBilingual() {
            return documentBilingualNativeGet(getNativeContext());
        }

        /**
         * Citizenship of the document owner.
         */
        public final String getCitizenship() {
            return citizenshipNativeGet(getNativeContext());
        }

        /**
         * Date of Birth of the document holder.
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Date of expiry of the document.
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        /**
         * True if date of expiry is permanent, false if not.
         */
        public final boolean isDateOfExpiryPermanent() {
            return dateOfExpiryPermanentNativeGet(getNativeContext());
        }

        /**
         * Document number
         */
        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        /**
         * First name of document holder.
         */
        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        /**
         * Last name of document holder.
         */
        public final String getLastName() {
            return lastNameNativeGet(getNativeContext());
        }

        /**
         * Sex of document holder.
         */
        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        public static native boolean documentBilingualNativeGet(long nativeContext);

        public static native String citizenshipNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native DateResult dateOfExpiryNativeGet(long nativeContext);

        public static native boolean dateOfExpiryPermanentNativeGet(long nativeContext);

        public static native String documentNumberNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native String lastNameNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        /*
         * Methods for obtaining fields from {@link EncodedFullDocumentImageResult}
         */

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /*
         * Methods for obtaining fields from {@link EncodedFaceImageResult}
         */

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /*
         * Methods for obtaining fields from {@link EncodedSignatureImageResult}
         */

        /**
         * Returns the encoded signature image of the person who owns the document.
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /*
         * Methods for obtaining fields from {@link FaceImageResult}
         */

        @Override
        public final Image getFaceImage() {
            // A handle of zero means the native side holds no face image, so null is returned
            // instead of an Image.
            long nativePtr = faceImageNativeGet(getNativeContext());
            if (nativePtr != 0) {
                // The Image is built around the native handle and is given this result, so it
                // stays tied to the result that owns the pixel data.
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        /*
         * Methods for obtaining fields from {@link FullDocumentImageResult}
         */

        @Override
        public final Image getFullDocumentImage() {
            // Zero means no full document image is available, which is the case for example when
            // returning it was not enabled.
            long nativePtr = fullDocumentImageNativeGet(getNativeContext());
            if (nativePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        /*
         * Methods for obtaining fields from {@link SignatureImageResult}
         */

        @Override
        public final Image getSignatureImage() {
            // Follows the same zero-handle rule as the face and full document images: zero gives
            // null.
            long nativePtr = signatureImageNativeGet(getNativeContext());
            if (nativePtr != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativePtr, true, this);
            } else {
                return null;
            }
        }

        public static native long faceImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        /**
         * Wraps an existing native handle without copying it, and the base class takes over its
         * lifetime.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /*
         * Methods implementing the serializable protocol
         */

        @Override
        public final Result clone() {
            // Copies the native state into a new handle, so the clone and the original can be
            // destroyed independently.
            long newNativeContext = nativeCopy(getNativeContext());
            return new Result(newNativeContext);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * The bytes are handed to the native side as they are, and must come from serializeState
         * of the same result type.
         */
        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native byte[] nativeSerialize(long nativeContext);

        /**
         * Frees the native memory behind the given handle, which must not be used afterwards.
         */
        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);

        @Override
        public final String toString() {
            return "Croatia Id Front Recognizer";
        }
    }

    static {
        // The native library has to be loaded before any native method of this class or its Result
        // runs, including the context calls made by the CREATOR.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Restores a recognizer from a parcel into a newly constructed native context, whose settings
     * are then read back from the parcel.
     */
    public static final Parcelable.Creator<CroatiaIdFrontRecognizer> CREATOR = new Parcelable.Creator<CroatiaIdFrontRecognizer>() {
        @Override
        public CroatiaIdFrontRecognizer createFromParcel(Parcel in) {
            return new CroatiaIdFrontRecognizer(in, newNativeContext());
        }

        @Override
        public CroatiaIdFrontRecognizer[] newArray(int size) {
            return new CroatiaIdFrontRecognizer[size];
        }
    };

    /**
     * Allocates a new native recognizer object and returns its handle to the caller.
     */
    public static long newNativeContext() {
        return nativeConstruct();
    }

    /*
     * Methods for getting and setting properties of {@link FaceImageOptions}
     */

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(long nativeContext, boolean returnFaceImage);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link FullDocumentImageOptions}
     */

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean returnFullDocumentImage);

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link SignatureImageOptions}
     */

    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(long nativeContext, boolean returnSignatureImage);

    public static native boolean returnSignatureImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link EncodeFaceImageOptions}
     */

    @Override
    public final void setEncodeFaceImage(boolean setEncodeFaceImage) {
        // Encoding only affects the image the native side produces when returning the face image
        // is enabled.
        encodeFaceImageNativeSet(getNativeContext(), setEncodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean setEncodeFaceImage);

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link EncodeFullDocumentImagesOptions}
     */

    @Override
    public final void setEncodeFullDocumentImage(boolean setEncodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), setEncodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean setEncodeFullDocumentImage);

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link EncodeSignatureImageOptions}
     */

    @Override
    public final void setEncodeSignatureImage(boolean setEncodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), setEncodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean setEncodeSignatureImage);

    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of this recognizer.
     */

    /**
     * Enables or disables the extraction of date of expiry from the document.
     *
     * @param extractDateOfExpiry if true, Date of expiry will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractDateOfExpiry(boolean extractDateOfExpiry) {
        extractDateOfExpiryNativeSet(getNativeContext(), extractDateOfExpiry);
    }

    /**
     * @return true if extraction of date of expiry is enabled, otherwise false.
     */
    public final boolean shouldExtractDateOfExpiry() {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    /**
     * Enables or disables the extraction of sex field from the document.
     *
     * @param extractSex if true, sex will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractSex(boolean extractSex) {
        extractSexNativeSet(getNativeContext(), extractSex);
    }

    /**
     * @return true if extraction of Sex is enabled, otherwise false.
     */
    public final boolean shouldExtractSex() {
        return extractSexNativeGet(getNativeContext());
    }

    /**
     * Enables or disables the extraction of last name field from the document.
     *
     * @param extractLastName if true, last name will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractLastName(boolean extractLastName) {
        extractLastNameNativeSet(getNativeContext(), extractLastName);
    }

    /**
     * @return true if extraction of last name is enabled, otherwise false.
     */
    public final boolean shouldExtractLastName() {
        return extractLastNameNativeGet(getNativeContext());
    }

    /**
     * Enables or disables the extraction of Date Of Birth from the document.
     *
     * @param extractDateOfBirth if true, Date of Birth will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractDateOfBirth(boolean extractDateOfBirth) {
        extractDateOfBirthNativeSet(getNativeContext(), extractDateOfBirth);
    }

    /**
     * @return true if extraction of date of birth is enabled, otherwise false.
     */
    public final boolean shouldExtractDateOfBirth() {
        return extractDateOfBirthNativeGet(getNativeContext());
    }

    /**
     * Enables or disables the extraction of first name field from the document.
     *
     * @param extractFirstName if true, first name will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractFirstName(boolean extractFirstName) {
        extractFirstNameNativeSet(getNativeContext(), extractFirstName);
    }

    /**
     * @return true if extraction of first name is enabled, otherwise false.
     */
    public final boolean shouldExtractFirstName() {
        return extractFirstNameNativeGet(getNativeContext());
    }

    /**
     * Enables or disables the extraction of citizenship field from the document.
     *
     * @param extractCitizenship if true, citizenship will be extracted, otherwise it will not be extracted.
     */
    public final void setExtractCitizenship(boolean extractCitizenship) {
        extractCitizenshipNativeSet(getNativeContext(), extractCitizenship);
    }

    /**
     * @return true if extraction of citizenship is enabled, otherwise false.
     */
    public final boolean shouldExtractCitizenship() {
        return extractCitizenshipNativeGet(getNativeContext());
    }

    public static native void extractDateOfExpiryNativeSet(long nativeContext, boolean extractDateOfExpiry);

    public static native boolean extractDateOfExpiryNativeGet(long nativeContext);

    public static native void extractSexNativeSet(long nativeContext, boolean extractSex);

    public static native boolean extractSexNativeGet(long nativeContext);

    public static native void extractLastNameNativeSet(long nativeContext, boolean extractLastName);

    public static native boolean extractLastNameNativeGet(long nativeContext);

    public static native void extractDateOfBirthNativeSet(long nativeContext, boolean extractDateOfBirth);

    public static native boolean extractDateOfBirthNativeGet(long nativeContext);

    public static native void extractFirstNameNativeSet(long nativeContext, boolean extractFirstName);

    public static native boolean extractFirstNameNativeGet(long nativeContext);

    public static native void extractCitizenshipNativeSet(long nativeContext, boolean extractCitizenship);

    public static native boolean extractCitizenshipNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link GlareDetectorOptions}
     */

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    public static native void detectGlareNativeSet(long nativeContext, boolean detectGlare);

    public static native boolean detectGlareNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link FaceImageDpiOptions}
     */

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // Rejects DPI values outside the allowed range before they reach native code, so an
        // invalid value never changes the stored setting.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    public static native int faceImageDpiNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link FullDocumentImageDpiOptions}
     */

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same range check as for the face image DPI.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link FullDocumentImageExtensionOptions}
     */

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // The factors are flattened into a float array because the native setter accepts only
        // primitive arrays, and a null argument throws here.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native getter returns the flattened form, and createFromArray rebuilds the factors
        // object from that array.
        float[] rawFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(rawFactors);
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] rawFactors);

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /*
     * Methods for getting and setting properties of {@link SignatureImageDpiOptions}
     */

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Same range check as for the other DPI setters.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);

    public static native int signatureImageDpiNativeGet(long nativeContext);

    /**
     * Creates a recognizer with a fresh native context and default settings.
     */
    public CroatiaIdFrontRecognizer() {
        this(nativeConstruct());
    }

    public CroatiaIdFrontRecognizer(long nativeContext) {
        // The Result wraps the result context that lives inside this recognizer's native object,
        // so it reflects what the recognizer produced.
        super(nativeContext, new CroatiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)));
    }

    public CroatiaIdFrontRecognizer(Parcel in, long nativeContext) {
        // The parcel is passed to the base constructor, which reads the recognizer's state from it
        // into the new native context.
        super(nativeContext, new CroatiaIdFrontRecognizer.Result(nativeGetNativeResultContext(nativeContext)), in);
    }


    /*
     * Methods implementing the serializable protocol
     */

    @Override
    public final void destruct(long nativeContext) {
        // Frees only this recognizer's native object; the handle is invalid afterwards.
        nativeDestruct(nativeContext);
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
    public final CroatiaIdFrontRecognizer clone() {
        // The clone gets its own copy of the settings and results, and sharing no handle with the
        // original.
        long newNativeContext = nativeCopy(getNativeContext());
        return new CroatiaIdFrontRecognizer(newNativeContext);
    }

    /**
     * Copies the result of another recognizer of the same type into this one's native result.
     */
    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming its own result would copy a context onto itself, so this case is treated as a
        // no-op.
        if (this == other) {
            return;
        }
        // Only a recognizer of this same type has a compatible native result layout, so any other
        // type is rejected, and so is null.
        if (!(other instanceof CroatiaIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be CroatiaIdFrontRecognizer");
        }
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public static native long nativeConstruct();

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    public static native void nativeDestruct(long nativeContext);
}
