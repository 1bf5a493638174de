package com.microblink.entities.recognizers.blinkid.switzerland;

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
 * Recognizer used for scanning the front side of Swiss ID cards.
 */
public final class SwitzerlandIdFrontRecognizer extends Recognizer<SwitzerlandIdFrontRecognizer.Result>
        implements FaceImageOptions, FullDocumentImageOptions, SignatureImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, SignatureImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, EncodeSignatureImageOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions
{

    public SwitzerlandIdFrontRecognizer() {
        // Each instance made this way gets a fresh native context from nativeConstruct.
        this(nativeConstruct());
    }

    /**
     * Wraps an existing native recognizer handle; the result object is bound to the native result
     * context that this handle owns.
     */
    public SwitzerlandIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /**
     * Every getter reads straight from the native result context, so values reflect the latest
     * recognition rather than a snapshot taken at construction.
     */
    public static final class Result extends Recognizer.Result implements EncodedFaceImageResult, EncodedFullDocumentImageResult, EncodedSignatureImageResult, FaceImageResult, FullDocumentImageResult, SignatureImageResult {
        public Result(long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long nativeContext) {
            // Frees only this result's native context; the recognizer frees its own separately.
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long pointer);

        /**
         * Image of the face as it appears on the document.
         *
         * @return Image of the face as it appears on the document, or null if not available.
         */
        @Override
        public final Image getFaceImage() {
            // A native context of 0 means no face image is available, and null is returned instead
            // of building an Image.
            long faceImageNativeContext = faceImageNativeGet(getNativeContext());
            Image faceImage = null;
            if (faceImageNativeContext != 0) {
                // Passing this result as the owner ties the Image to this result's native memory,
                // so the result should stay reachable while the image is used.
                faceImage = ImageBuilder.buildImageFromNativeContext(faceImageNativeContext, true, this);
            }
            return faceImage;
        }

        /**
         * Image of a person's signature.
         *
         * @return Image of a person's signature, or null if not available.
         */
        @Override
        public final Image getSignatureImage() {
            // A native context of 0 means no signature image, and null is returned.
            long signatureImageNativeContext = signatureImageNativeGet(getNativeContext());
            Image signatureImage = null;
            if (signatureImageNativeContext != 0) {
                signatureImage = ImageBuilder.buildImageFromNativeContext(signatureImageNativeContext, true, this);
            }
            return signatureImage;
        }

        /**
         * Image of a full document.
         *
         * @return Image of full document, or null if not available.
         */
        @Override
        public final Image getFullDocumentImage() {
            // A native context of 0 means no full document image, and null is returned.
            long fullDocumentImageNativeContext = fullDocumentImageNativeGet(getNativeContext());
            Image fullDocumentImage = null;
            if (fullDocumentImageNativeContext != 0) {
                fullDocumentImage = ImageBuilder.buildImageFromNativeContext(fullDocumentImageNativeContext, true, this);
            }
            return fullDocumentImage;
        }

        public static native long faceImageNativeGet(long nativeContext);

        public static native long signatureImageNativeGet(long nativeContext);

        public static native long fullDocumentImageNativeGet(long nativeContext);

        /**
         * Raw bytes of the encoded image of the face contained on document.
         *
         * @return raw image of the face on document image
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // Returns whatever byte array the native side holds; the encoding and emptiness depend
            // on whether face image encoding was enabled.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Raw bytes of the encoded image of the signature contained on document.
         *
         * @return raw image of the signature on document image
         */
        @Override
        public final byte[] getEncodedSignatureImage() {
            return encodedSignatureImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedSignatureImageNativeGet(long nativeContext);

        /**
         * Raw bytes of the encoded image of the full document.
         *
         * @return raw image of the whole document image
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);
        public static native String surnameNativeGet(long nativeContext);
        public static native String givenNameNativeGet(long nativeContext);

        /**
         * Date of birth extracted from the document
         *
         * @return date of birth
         */
        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        /**
         * Document's surname
         *
         * @return document's surname
         */
        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        /**
         * Document's given name
         *
         * @return document's given name
         */
        public final String getGivenName() {
            return givenNameNativeGet(getNativeContext());
        }

        @Override
        public final Result clone() {
            // Clones through a native copy, so the clone has its own context and does not share
            // memory with this result.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            return "Switzerland Id Front Recognizer";
        }

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] bytes);

        public static native byte[] nativeSerialize(long nativeContext);

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] bytes) {
            // Overwrites the state of the existing native context rather than creating a new one.
            nativeDeserialize(getNativeContext(), bytes);
        }

        public static long createNativeContext() {
            return nativeConstruct();
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel in) {
                // A fresh native context is created first, because readFromParcel fills an
                // existing context and cannot allocate one.
                Result result = new Result(createNativeContext());
                result.readFromParcel(in);
                return result;
            }

            @Override
            public Result[] newArray(int size) {
                return new Result[size];
            }
        };
    }

    static {
        // The native library must be loaded before any native method of this class or its Result
        // is called.
        LibraryLoader.ensureLoaded();
    }

    @Override
    public final void destruct(long nativeContext) {
        // Frees the recognizer's native context only.
        nativeDestruct(nativeContext);
    }

    public static native void nativeDestruct(long pointer);

    public static native long nativeConstruct();
    public static native long nativeCopy(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] bytes);
    public static native byte[] nativeSerialize(long nativeContext);

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] bytes) {
        nativeDeserialize(getNativeContext(), bytes);
    }

    @Override
    public final SwitzerlandIdFrontRecognizer clone() {
        // The copy gets its own native context and its own Result wired to that context.
        return new SwitzerlandIdFrontRecognizer(nativeCopy(getNativeContext()));
    }

    public static long createNativeContext() {
        return nativeConstruct();
    }

    /**
     * Sets whether the face image should be extracted and encoded.
     *
     * @param encodeFaceImage value of extraction flag
     */
    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        // Encoding applies to the extracted face image, so it has an effect only when face image
        // return is also enabled.
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean encodeFaceImage);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeSignatureImage(boolean encodeSignatureImage) {
        encodeSignatureImageNativeSet(getNativeContext(), encodeSignatureImage);
    }

    @Override
    public final boolean shouldEncodeSignatureImage() {
        return encodeSignatureImageNativeGet(getNativeContext());
    }

    public static native void encodeSignatureImageNativeSet(long nativeContext, boolean encodeSignatureImage);
    public static native boolean encodeSignatureImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean encodeFullDocumentImage);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, which avoids a native call with the same source and
        // destination.
        if (this == other) {
            return;
        }
        // Only results of the same recognizer type have a compatible native layout.
        if (!(other instanceof SwitzerlandIdFrontRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SwitzerlandIdFrontRecognizer");
        }
        // The native call reads the other recognizer's result context and merges it into this
        // recognizer.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public static native void nativeConsumeResult(long nativeContext, long otherNativeContext);

    /**
     * This method will enable or disable the face image extraction feature.
     * When face image extraction is enabled, image of the document holder's face
     * will be extracted and put in the result. If you want to process it, use
     * {@link Result#getFaceImage()} method to get the {@link Image} object.
     *
     * @param returnFaceImage the value of face image extraction feature
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Turning this off makes getFaceImage return null, since no native image is kept.
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    public static native void returnFaceImageNativeSet(
            long nativeContext, boolean returnFaceImage);
    public static native boolean returnFaceImageNativeGet(
            long nativeContext);

    /**
     * This method will enable or disable the signature image extraction feature.
     * When signature image extraction is enabled, image of document holder's signature
     * will be extracted and put in the result. If you want to process it, use
     * {@link Result#getSignatureImage()} method to get the {@link Image} object.
     *
     * @param returnSignatureImage the value of signature image extraction feature
     */
    @Override
    public final void setReturnSignatureImage(boolean returnSignatureImage) {
        returnSignatureImageNativeSet(getNativeContext(), returnSignatureImage);
    }

    @Override
    public final boolean shouldReturnSignatureImage() {
        return returnSignatureImageNativeGet(getNativeContext());
    }

    public static native void returnSignatureImageNativeSet(
            long nativeContext, boolean returnSignatureImage);
    public static native boolean returnSignatureImageNativeGet(
            long nativeContext);

    /**
     * This method will enable or disable the full document image extraction feature.
     * When full document image extraction is enabled, image of the whole document will
     * be extracted and put in the result. If you want to process it, use
     * {@link Result#getFullDocumentImage()} method to get the {@link Image} object.
     *
     * @param returnFullDocumentImage the value of full document image extraction feature
     */
    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native void returnFullDocumentImageNativeSet(
            long nativeContext, boolean returnFullDocumentImage);
    public static native boolean returnFullDocumentImageNativeGet(
            long nativeContext);

    /**
     * Controls whether the given name is read; when off, Result.getGivenName has nothing extracted
     * to return.
     */
    public final void setExtractGivenName(boolean extractGivenName) {
        extractGivenNameNativeSet(getNativeContext(), extractGivenName);
    }

    public final boolean shouldExtractGivenName() {
        return extractGivenNameNativeGet(getNativeContext());
    }

    public static native void extractGivenNameNativeSet(long nativeContext,
                                                            boolean extractGivenName);
    public static native boolean extractGivenNameNativeGet(long nativeContext);

    /**
     * Controls whether the surname is read; when off, Result.getSurname has nothing extracted to
     * return.
     */
    public final void setExtractSurname(boolean extractSurname) {
        extractSurnameNativeSet(getNativeContext(), extractSurname);
    }

    public final boolean shouldExtractSurname() {
        return extractSurnameNativeGet(getNativeContext());
    }

    public static native void extractSurnameNativeSet(long nativeContext,
                                                       boolean extractSurname);
    public static native boolean extractSurnameNativeGet(long nativeContext);

    public SwitzerlandIdFrontRecognizer(Parcel parcel, long nativeContext) {
        // Superclass restores settings from the parcel into the freshly created native context
        // passed in.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public static final Parcelable.Creator<SwitzerlandIdFrontRecognizer> CREATOR = new Parcelable.Creator<SwitzerlandIdFrontRecognizer>() {
        @Override
        public SwitzerlandIdFrontRecognizer createFromParcel(Parcel in) {
            // A new native context is always allocated for the recognizer being unparceled.
            return new SwitzerlandIdFrontRecognizer(in, createNativeContext());
        }

        @Override
        public SwitzerlandIdFrontRecognizer[] newArray(int size) {
            return new SwitzerlandIdFrontRecognizer[size];
        }
    };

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

    /**
     * This method will set the quality of extracted face image. The quality is set as a DPI value
     * and is checked with {@link DpiOptionsUtils#checkDpiRange(int)}.
     *
     * @param dpi the quality of extracted face image
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range is checked before the native call, so an out-of-range value never reaches
        // native settings.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);

    /**
     * This method will set the quality of full document image. The quality is set as a DPI value
     * and is checked with {@link DpiOptionsUtils#checkDpiRange(int)}.
     *
     * @param dpi the quality of full document image
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Validated in Java before it is stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors factors) {
        // Factors cross the native boundary as a float array; a null factors argument throws here
        // before the native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), factors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds the factors from the float array the native side returns, so the returned
        // object is a new instance each call.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final int getSignatureImageDpi() {
        return signatureImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setSignatureImageDpi(int dpi) {
        // Same range check as the other DPI setters, done before storing.
        DpiOptionsUtils.checkDpiRange(dpi);
        signatureImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int signatureImageDpiNativeGet(long nativeContext);
    public static native void signatureImageDpiNativeSet(long nativeContext, int dpi);
}
