/*
 * Java front for a native recognizer that reads both sides of a document, with every setting and
 * every extracted value held in native memory behind a long handle. Each option getter and setter
 * passes getNativeContext() to one static native function, and the nested Result does the same for
 * text fields, dates, images, encoded images and the signature. A recognizer is built from a
 * native handle that is new, copied or restored from a parcel. Its Result wraps the result context
 * the native side reports for that handle. The static initializer loads the native library before
 * CREATOR exists.
 */
package com.microblink.entities.recognizers.blinkid.nigeria;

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
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.DpiOptionsUtils;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FaceImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.dpi.FullDocumentImageDpiOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFaceImageOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.encode.EncodeFullDocumentImagesOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.FullDocumentImageExtensionOptions;
import com.microblink.entities.recognizers.blinkid.imageoptions.extension.ImageExtensionFactors;
import com.microblink.entities.recognizers.blinkid.imageresult.CombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedCombinedFullDocumentImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.EncodedFaceImageResult;
import com.microblink.entities.recognizers.blinkid.imageresult.FaceImageResult;
import com.microblink.entities.settings.GlareDetectorOptions;
import com.microblink.image.Image;
import com.microblink.image.ImageBuilder;
import com.microblink.recognition.LibraryLoader;
import com.microblink.results.date.DateResult;

/**
 * Each option interface is met by a pair of native calls, so the Java object keeps no option state
 * of its own and reading an option always asks the native side.
 */
public final class NigeriaCombinedRecognizer extends Recognizer<NigeriaCombinedRecognizer.Result> implements CombinedRecognizer, DigitalSignatureOptions, FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {
    /**
     * Assigned in the static initializer, after the library load, so parcel restoration can create
     * native handles.
     */
    public static final Parcelable.Creator<NigeriaCombinedRecognizer> CREATOR;

    /**
     * Every getter reads the native result context on each call, so values reflect whatever the
     * native side currently holds rather than a Java snapshot.
     */
    public static final class Result extends Recognizer.Result implements CombinedResult, DigitalSignatureResult, CombinedFullDocumentImageResult, EncodedCombinedFullDocumentImageResult, EncodedFaceImageResult, FaceImageResult {
        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public final Result createFromParcel(Parcel in) {
                // A fresh native result must exist before readFromParcel can fill it, since
                // deserialization writes into an existing context.
                Result result = new Result(Result.createNativeHandle());
                Result.restoreFromParcel(result, in);
                return result;
            }

            @Override
            public final Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public static native String addressNativeGet(long nativeContext);

        public static native DateResult dateOfBirthNativeGet(long nativeContext);

        public static native byte[] digitalSignatureNativeGet(long nativeContext);

        public static native long digitalSignatureVersionNativeGet(long nativeContext);

        public static native int documentDataMatchNativeGet(long nativeContext);

        public static native byte[] encodedBackFullDocumentImageNativeGet(long nativeContext);

        public static native byte[] encodedFaceImageNativeGet(long nativeContext);

        public static native byte[] encodedFrontFullDocumentImageNativeGet(long nativeContext);

        public static native long faceImageNativeGet(long nativeContext);

        public static native String firstNameNativeGet(long nativeContext);

        public static native long fullDocumentBackImageNativeGet(long nativeContext);

        public static native long fullDocumentFrontImageNativeGet(long nativeContext);

        public static native long nativeConstruct();

        public static native long nativeCopy(long nativeContext);

        public static native void nativeDeserialize(long nativeContext, byte[] data);

        public static native void nativeDestruct(long nativeContext);

        public static native byte[] nativeSerialize(long nativeContext);

        public static native String rawBarcodeDataNativeGet(long nativeContext);

        public static native boolean scanningFirstSideDoneNativeGet(long nativeContext);

        public static native String sexNativeGet(long nativeContext);

        public static native String surnameNativeGet(long nativeContext);

        /**
         * Used by the parcel path to get an empty native result to restore into.
         */
        public static long createNativeHandle() {
            return nativeConstruct();
        }

        public static void restoreFromParcel(Result result, Parcel in) {
            result.readFromParcel(in);
        }

        /**
         * Takes the pointer as an argument instead of reading getNativeContext(), so it frees
         * exactly the handle it is given.
         */
        @Override
        public final void destruct(long ptr) {
            nativeDestruct(ptr);
        }

        @Override
        public final void deserialize(byte[] bytes) {
            nativeDeserialize(getNativeContext(), bytes);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final Result clone() {
            // nativeCopy yields a separate native context, so the clone and this result are
            // wrapped by different handles.
            return new Result(nativeCopy(getNativeContext()));
        }

        /**
         * The native int is used as an index into DataMatchResult.values(), so native codes must
         * follow the enum's declaration order; a code outside that range throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public final DataMatchResult getDocumentDataMatch() {
            return DataMatchResult.values()[documentDataMatchNativeGet(getNativeContext())];
        }

        public final String getRawBarcodeData() {
            return rawBarcodeDataNativeGet(getNativeContext());
        }

        @Override
        public final boolean isScanningFirstSideDone() {
            return scanningFirstSideDoneNativeGet(getNativeContext());
        }

        /**
         * A native image handle of 0 means no front image is available, and null is returned
         * instead of building an Image.
         */
        @Override
        public final Image getFullDocumentFrontImage() {
            long nativeContext = fullDocumentFrontImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public final Image getFullDocumentBackImage() {
            // Same zero-means-absent rule as the front image, applied to the back side.
            long nativeContext = fullDocumentBackImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        /**
         * Returns the native bytes unchanged; no Image is built here, unlike the raw image
         * getters.
         */
        @Override
        public final byte[] getEncodedFrontFullDocumentImage() {
            return encodedFrontFullDocumentImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedBackFullDocumentImage() {
            return encodedBackFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Handle 0 means no face image, so callers must handle null.
         */
        @Override
        public final Image getFaceImage() {
            long nativeContext = faceImageNativeGet(getNativeContext());
            if (nativeContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(nativeContext, true, this);
            }
            return null;
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            return encodedFaceImageNativeGet(getNativeContext());
        }

        public final String getFirstName() {
            return firstNameNativeGet(getNativeContext());
        }

        public final String getSurname() {
            return surnameNativeGet(getNativeContext());
        }

        public final DateResult getDateOfBirth() {
            return dateOfBirthNativeGet(getNativeContext());
        }

        public final String getAddress() {
            return addressNativeGet(getNativeContext());
        }

        public final String getSex() {
            return sexNativeGet(getNativeContext());
        }

        /**
         * Returns a fixed label whatever the field values, so it cannot be used to inspect scan
         * results.
         */
        @Override
        public final String toString() {
            return "Nigeria Combined Recognizer";
        }

        @Override
        public final long getDigitalSignatureVersion() {
            return digitalSignatureVersionNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getDigitalSignature() {
            return digitalSignatureNativeGet(getNativeContext());
        }

        /**
         * Wraps the given handle as is; the parcel creator, clone and the recognizer constructors
         * all supply it.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }
    }

    /**
     * The native setters and getters below take the recognizer's context, not a result context.
     */
    public static native void detectGlareNativeSet(long nativeContext, boolean value);

    public static native void encodeFaceImageNativeSet(long nativeContext, boolean value);

    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native void faceImageDpiNativeSet(long nativeContext, int value);

    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int value);

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] factors);

    public static native int numStableDetectionsThresholdNativeGet(long nativeContext);

    public static native void numStableDetectionsThresholdNativeSet(long nativeContext, int value);

    public static native void returnFaceImageNativeSet(long nativeContext, boolean value);

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);

    public static native void signResultNativeSet(long nativeContext, boolean value);

    public static native long nativeConstruct();

    public static native void nativeConsumeResult(long nativeContext, long resultContext);

    public static native long nativeCopy(long nativeContext);

    public static native void nativeDeserialize(long nativeContext, byte[] data);

    public static native void nativeDestruct(long nativeContext);

    public static native byte[] nativeSerialize(long nativeContext);

    public static native boolean returnFaceImageNativeGet(long nativeContext);

    public static native boolean signResultNativeGet(long nativeContext);

    /**
     * Used by CREATOR to get a blank native recognizer that the parcel constructor then restores.
     */
    public static long createNativeHandle() {
        return nativeConstruct();
    }

    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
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

    public static native boolean detectGlareNativeGet(long nativeContext);

    @Override
    public final boolean shouldDetectGlare() {
        return detectGlareNativeGet(getNativeContext());
    }

    @Override
    public final void setReturnFullDocumentImage(boolean returnFullDocumentImage) {
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
    }

    @Override
    public final boolean shouldEncodeFullDocumentImage() {
        return encodeFullDocumentImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);

    /**
     * Unlike the DPI setters, there is no Java-side check here, so the value goes to the native
     * side unchanged.
     */
    public final void setNumStableDetectionsThreshold(int threshold) {
        numStableDetectionsThresholdNativeSet(getNativeContext(), threshold);
    }

    public final int getNumStableDetectionsThreshold() {
        return numStableDetectionsThresholdNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFaceImage(boolean encodeFaceImage) {
        encodeFaceImageNativeSet(getNativeContext(), encodeFaceImage);
    }

    @Override
    public final boolean shouldEncodeFaceImage() {
        return encodeFaceImageNativeGet(getNativeContext());
    }

    public static native boolean encodeFaceImageNativeGet(long nativeContext);

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFaceImageDpi(int dpi) {
        // The range check runs before the native setter, so the native value is only written after
        // the check returns normally.
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // Same ordering as setFaceImageDpi: the check comes first, then the native write.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors imageExtensionFactors) {
        // The factors cross to native code as a float array; a null argument throws
        // NullPointerException at serializeToArray before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), imageExtensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Rebuilds a new ImageExtensionFactors from the native float array on each call, so
        // changing the returned object does not change the recognizer.
        return ImageExtensionFactors.createFromArray(fullDocumentImageExtensionFactorsNativeGet(getNativeContext()));
    }

    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final CombinedResult getCombinedResult() {
        // Returns the Result made in the constructor, typed through the CombinedResult interface.
        return getResult();
    }

    public NigeriaCombinedRecognizer() {
        // Creates a new native recognizer with default settings and hands it to the handle
        // constructor.
        this(nativeConstruct());
    }

    public NigeriaCombinedRecognizer(long nativeContext) {
        // The Result is bound to the result context the native side derives from this recognizer's
        // handle, so the two wrappers refer to linked native state.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    @Override
    public final void destruct(long nativeContext) {
        // Frees the recognizer's native context given as the argument.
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
    public final NigeriaCombinedRecognizer clone() {
        // Copies the native recognizer, and through the handle constructor a new Result is bound
        // to the copy's own result context.
        return new NigeriaCombinedRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself is a no-op, which avoids the native side merging a result into
        // itself.
        if (this != other) {
            if (other instanceof NigeriaCombinedRecognizer) {
                // Passes the other recognizer's result context, not its recognizer context, so
                // only result data is taken over.
                nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
                return;
            }
            // Any other entity type, or null, lands here, because instanceof is false for null.
            throw new IllegalArgumentException("Parameter type has to be NigeriaCombinedRecognizer");
        }
    }

    static {
        // Must run before CREATOR or any constructor can call a native method, since every native
        // call needs the library loaded.
        LibraryLoader.ensureLoaded();
        CREATOR = new Parcelable.Creator<NigeriaCombinedRecognizer>() {
            @Override
            public final NigeriaCombinedRecognizer createFromParcel(Parcel in) {
                // A blank native handle comes first; the parcel constructor then restores settings
                // and result state into it.
                return new NigeriaCombinedRecognizer(in, NigeriaCombinedRecognizer.createNativeHandle(), (byte) 0);
            }

            @Override
            public final NigeriaCombinedRecognizer[] newArray(int size) {
                return new NigeriaCombinedRecognizer[size];
            }
        };
    }

    // Used by CREATOR; delegates to the parcel constructor.
    public NigeriaCombinedRecognizer(Parcel parcelData, long nativeContext, byte unused) {
        this(parcelData, nativeContext);
    }

    /**
     * Same Result binding as the handle constructor, with the base class also given the parcel to
     * restore from.
     */
    public NigeriaCombinedRecognizer(Parcel parcelData, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcelData);
    }
}
