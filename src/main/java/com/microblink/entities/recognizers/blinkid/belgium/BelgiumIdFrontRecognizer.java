/*
 * Wraps a native recognizer and its native result behind long handles; each option and result
 * accessor forwards the handle to a static native method and keeps no Java-side copy. Compared
 * with the back-side recognizer, it adds face image settings (return, encode, dpi) and result
 * fields for a face image, its encoded bytes and a card number string, and it has no MRZ result.
 * The recognizer's Result is built from the handle that nativeGetNativeResultContext derives, so
 * both objects read the same native state. Unparceling allocates a fresh native object before
 * reading the parcel, and the static initializer loads the native library first.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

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

/**
 * Recognizer that is able to recognize Belgium ID document.
 *
 * Recognizer performs OCR on the front side of Belgium ID.
 */
public final class BelgiumIdFrontRecognizer extends Recognizer<BelgiumIdFrontRecognizer.Result> implements
        FaceImageOptions,
        FullDocumentImageOptions,
        FaceImageDpiOptions,
        FullDocumentImageDpiOptions,
        EncodeFaceImageOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Recognition result
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFaceImageResult,
            EncodedFullDocumentImageResult,
            FaceImageResult,
            FullDocumentImageResult {

        /**
         * Only wraps a handle supplied by the caller: the recognizer constructors, clone or the
         * parcel creator.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        public static native long nativeConstruct();

        /**
         * Parcelable creator for results: createFromParcel allocates an empty native result first
         * and reads the parcel into it second, since readFromParcel needs an existing handle to
         * fill.
         */
        public static final Parcelable.Creator<BelgiumIdFrontRecognizer.Result> CREATOR = new Parcelable.Creator<BelgiumIdFrontRecognizer.Result>() {

            @Override
            public final BelgiumIdFrontRecognizer.Result createFromParcel(Parcel parcel) {
                BelgiumIdFrontRecognizer.Result result = new BelgiumIdFrontRecognizer.Result(BelgiumIdFrontRecognizer.Result.createNativeContext());
                BelgiumIdFrontRecognizer.Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final BelgiumIdFrontRecognizer.Result[] newArray(int i) {
                return new BelgiumIdFrontRecognizer.Result[i];
            }
        };

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static bridge to the inherited readFromParcel, so the creator can fill the Result it
         * just constructed.
         */
        public static void readResultFromParcel(BelgiumIdFrontRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Releases the native result for the handle passed in; the handle is a parameter, not this
         * object's getNativeContext, so the caller chooses what is freed.
         */
        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Loads the bytes into the existing native result in place; no new handle is created.
         */
        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Wraps the handle that nativeCopy returns in a new Result instead of reusing this
         * object's handle.
         */
        @Override
        public final BelgiumIdFrontRecognizer.Result clone() {
            long nativeContext = nativeCopy(getNativeContext());
            return new BelgiumIdFrontRecognizer.Result(nativeContext);
        }

        public static native long nativeCopy(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);
        public static native String cardNumberNativeGet(long nativeContext);
        public static native long faceImageNativeGet(long nativeContext);
        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        /**
         * Gets the card number
         * @return card number
         */
        public final String getCardNumber() {
            // Returns the string exactly as cardNumberNativeGet gives it; no trimming, checking or
            // null handling happens on the Java side.
            return cardNumberNativeGet(getNativeContext());
        }

        /**
         * Gets the full document image.
         * @return full document image
         */
        @Override
        public final Image getFullDocumentImage() {
            // Returns null when the native handle is zero, meaning no full document image is held;
            // otherwise ImageBuilder builds the Image from the handle together with this Result.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /**
         * Gets the encoded full document image.
         * @return encoded full document image
         */
        @Override
        public final byte[] getEncodedFullDocumentImage() {
            // Re-reads the encoded bytes from native code on each call; nothing is cached here.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the face image.
         * @return face image
         */
        @Override
        public final Image getFaceImage() {
            // Follows the same zero-handle rule as the full document image: 0 yields null, and any
            // other handle is turned into an Image by ImageBuilder with this Result passed along.
            // No exception is thrown here, unlike the MRZ getter of the back recognizer.
            long imageContext = faceImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            }
            return null;
        }

        /**
         * Gets the encoded face image.
         * @return encoded face image
         */
        @Override
        public final byte[] getEncodedFaceImage() {
            // The encoded face bytes come straight from native code with no Java-side processing.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        /**
         * Fixed label matching BelgiumIdFrontRecognizerTemplate.Result, independent of the result
         * content.
         */
        @Override
        public final String toString() {
            return "Belgium Id Front Recognizer";
        }

    } // class Result

    /**
     * Wraps an existing native recognizer handle and builds its Result from the handle that
     * nativeGetNativeResultContext derives, so both objects refer to the same native recognizer.
     */
    public BelgiumIdFrontRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /** Creates new recognizer */
    public BelgiumIdFrontRecognizer() {
        // Allocates a fresh native recognizer and delegates to the handle-wrapping constructor.
        this(nativeConstruct());
    }

    public static native long nativeConstruct();

    @Override
    public final void destruct(long nativeContext) {
        nativeDestruct(nativeContext);
    }

    public static native void nativeDestruct(long nativeContext);

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    /**
     * Writes the bytes into this recognizer's existing native object rather than allocating a new
     * one.
     */
    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    /**
     * Wraps the handle from nativeCopy in a new recognizer, which in turn derives a new Result
     * from that copied handle rather than sharing this one's Result.
     */
    @Override
    public final BelgiumIdFrontRecognizer clone() {
        long nativeContext = nativeCopy(getNativeContext());
        return new BelgiumIdFrontRecognizer(nativeContext);
    }

    public static native long nativeCopy(long nativeContext);
    public static native byte[] nativeSerialize(long nativeContext);
    public static native void nativeDeserialize(long nativeContext, byte[] data);

    /**
     * Adopts the results of passed recognizer
     * @param sourceRecognizer recognizer whose result should be adopted
     */
    @Override
    public final void consumeResultFrom(Entity sourceRecognizer) {
        // Consuming itself does nothing. Any other argument, including null or a back-side
        // recognizer, fails the instanceof test and raises IllegalArgumentException. The native
        // call receives the source's result handle, not its recognizer handle.
        if (this != sourceRecognizer) {
            if (!(sourceRecognizer instanceof BelgiumIdFrontRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BelgiumIdFrontRecognizer");
            }
            nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
        }
    }

    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        // Each option accessor from here on writes or reads the native recognizer at once; no Java
        // field holds the value, so a getter returns the current native setting.
        returnFaceImageNativeSet(getNativeContext(),returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    @Override
    public final void setDetectGlare(boolean detectGlare) {
        detectGlareNativeSet(getNativeContext(), detectGlare);
    }

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(),returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(),encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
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
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // Face dpi passes DpiOptionsUtils.checkDpiRange before the native setter; the getter above
        // reads native state without any check.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(),dpi);
    }

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The full document dpi goes through the same range check as the face dpi before it is
        // stored natively.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(),dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // Flattens the factors into a float array; a null argument throws NullPointerException at
        // serializeToArray, before the native setter runs.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds ImageExtensionFactors from the float array the native side returns, the inverse
        // of the setter's serializeToArray.
        float[] extensionFactorsAsArray = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(extensionFactorsAsArray);
    }


    /**
     * Static native accessors, each taking the recognizer handle as its first argument; within
     * this class, only the instance methods above call them.
     */
    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFaceImageNativeGet(long nativeContext);
    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFaceImageNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);
    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean value);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] in_values);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);


    /**
     * Called by CREATOR with a newly allocated handle; the Result is built from its derived result
     * handle before the parcel is handed to the base constructor.
     */
    public BelgiumIdFrontRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Allocates a native recognizer through createNativeContext first, so the parcel-reading
     * constructor starts with a newly created handle.
     */
    public static final Parcelable.Creator<BelgiumIdFrontRecognizer> CREATOR = new Parcelable.Creator<BelgiumIdFrontRecognizer>() {

        @Override
        public final BelgiumIdFrontRecognizer createFromParcel(Parcel parcel) {
            return new BelgiumIdFrontRecognizer(parcel, createNativeContext());
        }

        @Override
        public final BelgiumIdFrontRecognizer[] newArray(int i) {
            return new BelgiumIdFrontRecognizer[i];
        }
    };

    static {
        // Class initialization runs before any constructor or static native method of this class,
        // so the native library is loaded before the first native call.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Static hook used by CREATOR that delegates to nativeConstruct.
     */
    public static long createNativeContext() {
        return BelgiumIdFrontRecognizer.nativeConstruct();
    }
}
