/*
 * Exposes a recognizer for one kind of employee ID card whose settings and results both live in
 * native memory, addressed by long handles. Every Java setter and getter forwards to a static
 * native function with the handle from getNativeContext(), so no option or extracted value is held
 * on the Java side. The nested Result wraps the result handle that the recognizer's constructors
 * obtain from the recognizer's own handle. Result serves extracted text, an expiry date, and raw
 * or encoded face and full-document images. Both classes serialize, copy and parcel by delegating
 * to native code.
 */
package com.microblink.entities.recognizers.blinkid.singapore;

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
import com.microblink.results.date.DateResult;

/**
 * Each option interface is met by a pair of methods that call a matching native getter or setter
 * on this recognizer's settings handle.
 */
public final class SingaporeChangiEmployeeIdRecognizer extends Recognizer<SingaporeChangiEmployeeIdRecognizer.Result> implements FaceImageOptions, FullDocumentImageOptions, FaceImageDpiOptions, FullDocumentImageDpiOptions, EncodeFaceImageOptions, EncodeFullDocumentImagesOptions, FullDocumentImageExtensionOptions, GlareDetectorOptions {

    /**
     * Accessors query the native result on every call rather than caching, so values reflect
     * whatever the native side holds at the moment of the call.
     */
    public static final class Result extends com.microblink.entities.recognizers.Recognizer.Result implements FullDocumentImageResult, FaceImageResult, EncodedFaceImageResult, EncodedFullDocumentImageResult {

        /**
         * Lifecycle entry points for the native result: construct returns a fresh handle, copy
         * returns a handle for a duplicate, and destruct receives the handle to release.
         */
        public static native long nativeConstruct();
        public static native void nativeDeserialize(long context, byte[] serializedResult);
        public static native byte[] nativeSerialize(long context);
        public static native void nativeDestruct(long context);
        public static native long nativeCopy(long context);

        // getters
        public static native long faceImageNativeGet(long context);
        /**
         * Image getters return a native image handle in which zero marks an absent image, while
         * the encoded getters return byte arrays directly.
         */
        public static native long fullDocumentImageNativeGet(long context);
        public static native DateResult dateOfExpiryNativeGet(long context);
        public static native String nameNativeGet(long context);
        public static native String documentNumberNativeGet(long context);
        public static native String companyNameNativeGet(long context);
        public static native byte[] encodedFaceImageNativeGet(long context);
        public static native byte[] encodedFullDocumentImageNativeGet(long context);

        /**
         * Plain pass-through to native code; the returned DateResult is whatever the native getter
         * produces.
         */
        public final DateResult getDateOfExpiry() {
            return dateOfExpiryNativeGet(getNativeContext());
        }

        public final String getDocumentNumber() {
            return documentNumberNativeGet(getNativeContext());
        }

        public final String getCompanyName() {
            return companyNameNativeGet(getNativeContext());
        }

        public final String getName() {
            return nameNativeGet(getNativeContext());
        }

        @Override
        public final Image getFaceImage() {
            // Zero is the sentinel for no face image, checked before any Image wrapper is built.
            long imageContext = faceImageNativeGet(getNativeContext());
            // A non-zero handle is wrapped with this result passed as the last argument to
            // ImageBuilder; a zero handle yields null, so callers must handle null.
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final Image getFullDocumentImage() {
            // Same zero-handle check as the face image: no full-document image gives null instead
            // of an Image.
            long imageContext = fullDocumentImageNativeGet(getNativeContext());
            if (imageContext != 0) {
                return ImageBuilder.buildImageFromNativeContext(imageContext, true, this);
            } else {
                return null;
            }
        }

        @Override
        public final byte[] getEncodedFaceImage() {
            // Returned as produced by native code, with no null check or conversion on the Java
            // side.
            return encodedFaceImageNativeGet(getNativeContext());
        }

        @Override
        public final byte[] getEncodedFullDocumentImage() {
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gives the Parcelable creator a fresh native result to read parcel data into.
         */
        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Wraps an existing handle; the recognizer's constructors pass the handle they derive from
         * their settings context here.
         */
        public Result(final long nativeContext) {
            super(nativeContext);
        }

        @Override
        public final void destruct(long context) {
            // Uses the handle passed in rather than getNativeContext(), so the caller decides
            // which native result is released.
            nativeDestruct(context);
        }

        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        @Override
        public final void deserialize(byte[] state) {
            nativeDeserialize(getNativeContext(), state);
        }

        @Override
        public final Result clone() {
            // The clone wraps the handle returned by nativeCopy, not the original's, so it has its
            // own Result object.
            return new Result(nativeCopy(getNativeContext()));
        }

        @Override
        public final String toString() {
            // Fixed label that does not depend on any extracted field.
            return "Singapore Changi Employee Id Recognizer";
        }

        public static final Parcelable.Creator<Result> CREATOR = new Parcelable.Creator<Result>() {
            @Override
            public Result createFromParcel(Parcel parcel) {
                // The native context is created before parcel data is read, so readFromParcel runs
                // on a result that already has a handle.
                Result result = new Result(createNativeContext());
                populateFromParcel(result, parcel);
                return result;
            }

            @Override
            public Result[] newArray(int i) {
                // Returns an array of i null slots, as Parcelable.Creator requires.
                return new Result[i];
            }
        };

        /**
         * Delegates entirely to the inherited readFromParcel.
         */
        public static void populateFromParcel(Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }
    }

    //setters
    public static native void returnFullDocumentImageNativeSet(long context, boolean returnFullDocumentImage);
    /**
     * Static natives taking the settings handle explicitly; the instance methods below always
     * supply getNativeContext().
     */
    public static native void encodeFullDocumentImageNativeSet(long context, boolean encodeFullDocumentImage);
    public static native void returnFaceImageNativeSet(long context, boolean returnFaceImage);
    public static native void encodeFaceImageNativeSet(long context, boolean encodeFaceImage);
    public static native void extractDateOfExpiryNativeSet(long context, boolean shouldExtract);
    public static native void extractNameNativeSet(long context, boolean shouldExtract);
    public static native void extractCompanyNameNativeSet(long context, boolean shouldExtract);
    //getters
    public static native boolean returnFullDocumentImageNativeGet(long context);
    public static native boolean encodeFullDocumentImageNativeGet(long context);
    public static native boolean returnFaceImageNativeGet(long context);
    public static native boolean encodeFaceImageNativeGet(long context);
    public static native boolean extractDateOfExpiryNativeGet(long context);
    public static native boolean extractNameNativeGet(long context);
    public static native boolean extractCompanyNameNativeGet(long context);

    /**
     * Both face-image accessors forward to the native settings, so the value read back is the
     * native one.
     */
    @Override
    public final void setReturnFaceImage(boolean returnFaceImage) {
        returnFaceImageNativeSet(getNativeContext(), returnFaceImage);
    }

    @Override
    public final boolean shouldReturnFaceImage() {
        return returnFaceImageNativeGet(getNativeContext());
    }

    //GlareDetectorOptions

    public static native void detectGlareNativeSet(long nativeContext, boolean grabGlareDetectedStatus);
    /**
     * Glare detection is stored natively like the other options; shouldDetectGlare reads it back
     * from there.
     */
    public static native boolean detectGlareNativeGet(long nativeContext);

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
        returnFullDocumentImageNativeSet(getNativeContext(), returnFullDocumentImage);
    }

    @Override
    public final boolean shouldReturnFullDocumentImage() {
        return returnFullDocumentImageNativeGet(getNativeContext());
    }

    @Override
    public final void setEncodeFullDocumentImage(boolean encodeFullDocumentImage) {
        encodeFullDocumentImageNativeSet(getNativeContext(), encodeFullDocumentImage);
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

    /**
     * Each of the three extraction toggles has a native setter and getter pair, with no Java-side
     * default.
     */
    public final void setExtractDateOfExpiry(boolean shouldExtract) {
        extractDateOfExpiryNativeSet(getNativeContext(), shouldExtract);
    }

    public final boolean shouldExtractDateOfExpiry()  {
        return extractDateOfExpiryNativeGet(getNativeContext());
    }

    public final void setExtractCompanyName(boolean shouldExtract) {
        extractCompanyNameNativeSet(getNativeContext(), shouldExtract);
    }

    public final boolean shouldExtractCompanyName()  {
        return extractCompanyNameNativeGet(getNativeContext());
    }

    public final void setExtractName(boolean shouldExtract) {
        extractNameNativeSet(getNativeContext(), shouldExtract);
    }

    public final boolean shouldExtractName()  {
        return extractNameNativeGet(getNativeContext());
    }

    // IMAGE DPI

    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    /**
     * DpiOptionsUtils.checkDpiRange runs before the native setter, so whatever it checks is
     * applied before the native settings are written.
     */
    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(), dpi);
    }

    public static native int faceImageDpiNativeGet(long nativeContext);
    public static native void faceImageDpiNativeSet(long nativeContext, int dpi);

    @Override
    public final int getFaceImageDpi() {
        return faceImageDpiNativeGet(getNativeContext());
    }

    /**
     * Face-image DPI follows the same order: range check first, native write second.
     */
    @Override
    public final void setFaceImageDpi(int dpi) {
        DpiOptionsUtils.checkDpiRange(dpi);
        faceImageDpiNativeSet(getNativeContext(), dpi);
    }

    // IMAGE EXTENSION FACTORS

    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] extensionFactors);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors object is flattened with serializeToArray before crossing to native code; a
        // null argument throws NullPointerException at that call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // The native side returns a float array, and ImageExtensionFactors.createFromArray
        // rebuilds the object from it, so each call builds a new object.
        float[] extensionFactors = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(extensionFactors);
    }

    /**
     * Creates new native settings, then chains to the handle constructor, which also attaches the
     * Result.
     */
    public SingaporeChangiEmployeeIdRecognizer() {
        this(nativeConstruct());
    }

    // Parcel constructor overload; the byte argument is ignored.
    public SingaporeChangiEmployeeIdRecognizer(Parcel parcel, long nativeContext, byte ignored) {
        this(parcel, nativeContext);
    }

    public SingaporeChangiEmployeeIdRecognizer(Parcel parcel, long nativeContext) {
        // The Result is built over the result handle that nativeGetNativeResultContext derives
        // from this recognizer's handle, and the parcel goes to the superclass with both.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    public SingaporeChangiEmployeeIdRecognizer(long nativeContext) {
        // The same pairing as the parcel constructor, minus the parcel: the result handle always
        // comes from this settings handle.
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }


    static {
        // Runs once at class initialization, before any static native method of this class is
        // invoked.
        LibraryLoader.ensureLoaded();
    }

    public static native long nativeConstruct();
    public static native void nativeDeserialize(long context, byte[] serializedSettings);
    public static native byte[] nativeSerialize(long context);
    public static native void nativeDestruct(long context);
    public static native long nativeCopy(long context);
    /**
     * Takes the target settings handle and a source result handle; consumeResultFrom supplies
     * both.
     */
    public static native void nativeConsumeResult(long context, long resultNativeContext);

    @Override
    public final void destruct(long context) {
        nativeDestruct(context);
    }

    @Override
    public final byte[] serialize() {
        return nativeSerialize(getNativeContext());
    }

    @Override
    public final void deserialize(byte[] state) {
        nativeDeserialize(getNativeContext(), state);
    }

    @Override
    public final SingaporeChangiEmployeeIdRecognizer clone() {
        // The copy wraps the handle from nativeCopy, and its Result is derived from that new
        // handle through the handle constructor.
        return new SingaporeChangiEmployeeIdRecognizer(nativeCopy(getNativeContext()));
    }

    @Override
    public final void consumeResultFrom(Entity other) {
        // Consuming from itself returns without calling native code.
        if (other == this) {
            return;
        }

        // Any other entity type is rejected, including null, since instanceof is false for null;
        // for example, passing a different recognizer class throws IllegalArgumentException.
        if (!(other instanceof SingaporeChangiEmployeeIdRecognizer)) {
            throw new IllegalArgumentException("Parameter type has to be SingaporeChangiEmployeeIdRecognizer");
        }

        // Passes this recognizer's settings handle together with the other recognizer's result
        // handle to the native merge.
        nativeConsumeResult(getNativeContext(), other.getResult().getNativeContext());
    }

    public static long createNativeContext() {
        // Used by the parcel creator to give each unparcelled recognizer a fresh native settings
        // context.
        return nativeConstruct();
    }

    public static final Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer> CREATOR = new Parcelable.Creator<SingaporeChangiEmployeeIdRecognizer>() {
        @Override
        public SingaporeChangiEmployeeIdRecognizer createFromParcel(Parcel parcel) {
            // A new native context is created first, then handed with the parcel to the
            // two-argument parcel constructor.
            return new SingaporeChangiEmployeeIdRecognizer(parcel, createNativeContext());
        }

        @Override
        public SingaporeChangiEmployeeIdRecognizer[] newArray(int i) {
            // Returns an array of i null slots for the Parcelable framework.
            return new SingaporeChangiEmployeeIdRecognizer[i];
        }
    };
}
