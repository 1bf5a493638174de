/*
 * Wraps a native recognizer and its native result in Java objects that hold only long handles, and
 * each setter, getter, serialize, copy and destroy call passes the handle to a matching static
 * native method. Both recognizer constructors derive the result handle from the recognizer handle
 * through nativeGetNativeResultContext, so the recognizer and its Result read the same native
 * state. Result returns the full document image, its encoded bytes and an MRZ result, and it
 * builds Java views only when the native side returns a nonzero handle. Unparceling allocates a
 * fresh native object first and only then reads the parcel into it. The static initializer loads
 * the native library before any of these calls can run.
 */
package com.microblink.entities.recognizers.blinkid.belgium;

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

/**
 * Recognizer that is able to recognize Belgium ID document.
 *
 * Recognizer performs OCR on the back side of Belgium ID and extracts data from machine readable zone.
 */
public final class BelgiumIdBackRecognizer extends Recognizer<BelgiumIdBackRecognizer.Result> implements
        FullDocumentImageOptions,
        FullDocumentImageDpiOptions,
        EncodeFullDocumentImagesOptions,
        FullDocumentImageExtensionOptions,
        GlareDetectorOptions {

    /**
     * Recognition result
     */
    public static final class Result extends Recognizer.Result implements
            EncodedFullDocumentImageResult,
            FullDocumentImageResult {

        /**
         * Wraps an existing native result handle and allocates nothing itself; the handle comes
         * from nativeGetNativeResultContext in the recognizer constructors, from nativeCopy in
         * clone, or from nativeConstruct when unparceling.
         */
        public Result(long nativeContext) {
            super(nativeContext);
        }

        /**
         * Gets the full document image.
         * @return full document image
         */
        @Override
        public final Image getFullDocumentImage() {
            // A zero handle means the native result holds no full document image, so null is
            // returned instead of an Image; a nonzero handle is passed to ImageBuilder together
            // with this Result.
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
            // Fetches the bytes from native code on every call; nothing is cached on the Java
            // side, so two calls cross the native boundary twice.
            return encodedFullDocumentImageNativeGet(getNativeContext());
        }

        /**
         * Gets the MRZ result
         * @return MRZ result
         */
        public final MrzResult getMrzResult() {
            // Unlike the image getter, a zero handle is treated as an error: the method throws
            // RuntimeException instead of returning null, so callers never receive a null
            // MrzResult. A nonzero handle is wrapped with this Result passed as the second
            // constructor argument.
            long nativeContext = mrzResultNativeGet(getNativeContext());
            if (nativeContext == 0) {
                throw new RuntimeException("Invalid native context for mrzResult");
            }
            return new MrzResult(nativeContext, this);
        }

        /**
         * Allocates a new native result and returns its handle; createNativeContext only delegates
         * here.
         */
        public static native long nativeConstruct();

        /**
         * Android Parcelable creator for results. The order in createFromParcel matters: a native
         * result must exist before readFromParcel can fill it, so a fresh handle from
         * createNativeContext is wrapped first and the parcel is read second.
         */
        public static final Parcelable.Creator<BelgiumIdBackRecognizer.Result> CREATOR = new Parcelable.Creator<BelgiumIdBackRecognizer.Result>() {

            @Override
            public final BelgiumIdBackRecognizer.Result createFromParcel(Parcel parcel) {
                BelgiumIdBackRecognizer.Result result = new BelgiumIdBackRecognizer.Result(BelgiumIdBackRecognizer.Result.createNativeContext());
                BelgiumIdBackRecognizer.Result.readResultFromParcel(result, parcel);
                return result;
            }

            @Override
            public final BelgiumIdBackRecognizer.Result[] newArray(int i) {
                return new BelgiumIdBackRecognizer.Result[i];
            }
        };

        public static long createNativeContext() {
            return nativeConstruct();
        }

        /**
         * Static bridge to the inherited readFromParcel, letting the creator fill a Result it has
         * just constructed.
         */
        public static void readResultFromParcel(BelgiumIdBackRecognizer.Result result, Parcel parcel) {
            result.readFromParcel(parcel);
        }

        /**
         * Frees the native result behind the given handle; the handle arrives as a parameter
         * instead of being read with getNativeContext, so the caller decides which handle is
         * released.
         */
        @Override
        public final void destruct(long nativeContext) {
            nativeDestruct(nativeContext);
        }

        public static native void nativeDestruct(long nativeContext);

        /**
         * The serialized form is whatever nativeSerialize produces for this object's current
         * handle.
         */
        @Override
        public final byte[] serialize() {
            return nativeSerialize(getNativeContext());
        }

        /**
         * Writes the bytes into the existing native result in place; no new handle is created.
         */
        @Override
        public final void deserialize(byte[] data) {
            nativeDeserialize(getNativeContext(), data);
        }

        /**
         * Wraps the handle returned by nativeCopy in a new Result rather than reusing this
         * object's handle.
         */
        @Override
        public final BelgiumIdBackRecognizer.Result clone() {
            long nativeContext = nativeCopy(getNativeContext());
            return new BelgiumIdBackRecognizer.Result(nativeContext);
        }

        /**
         * Native counterparts of clone, serialize and deserialize; each takes the result handle as
         * its first argument.
         */
        public static native long nativeCopy(long nativeContext);
        public static native byte[] nativeSerialize(long nativeContext);
        public static native void nativeDeserialize(long nativeContext, byte[] data);

        /**
         * The image and MRZ handles returned here use 0 for absence, which the getters above
         * check.
         */
        public static native long fullDocumentImageNativeGet(long nativeContext);
        public static native long mrzResultNativeGet(long nativeContext);
        public static native byte[] encodedFullDocumentImageNativeGet(long nativeContext);

        /**
         * Returns a fixed label, identical to the one in BelgiumIdBackRecognizerTemplate.Result,
         * whatever the result contains.
         */
        @Override
        public final String toString() {
            return "Belgium Id Back Recognizer";
        }

    } // class Result

    /**
     * Wraps an existing native recognizer handle and builds the Result from the handle that
     * nativeGetNativeResultContext derives from it, so both objects work on the same native
     * recognizer.
     */
    public BelgiumIdBackRecognizer(long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)));
    }

    /** Creates new recognizer */
    public BelgiumIdBackRecognizer() {
        // Allocates a new native recognizer with nativeConstruct and hands its handle to the
        // wrapping constructor.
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

    @Override
    public final void deserialize(byte[] data) {
        nativeDeserialize(getNativeContext(), data);
    }

    @Override
    public final BelgiumIdBackRecognizer clone() {
        // Copies the native recognizer with nativeCopy and wraps the returned handle, so the new
        // recognizer also gets a Result derived from the copied handle.
        long nativeContext = nativeCopy(getNativeContext());
        return new BelgiumIdBackRecognizer(nativeContext);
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
        // Nothing happens when a recognizer is asked to consume itself. Any other argument must be
        // a BelgiumIdBackRecognizer; a null argument also fails the instanceof test and so raises
        // IllegalArgumentException. The native call receives the source's result handle, not the
        // source recognizer's handle.
        if (this != sourceRecognizer) {
            if (!(sourceRecognizer instanceof BelgiumIdBackRecognizer)) {
                throw new IllegalArgumentException("Parameter type has to be BelgiumIdBackRecognizer");
            }
            nativeConsumeResult(getNativeContext(), sourceRecognizer.getResult().getNativeContext());
        }
    }

    /**
     * Receives the target recognizer handle first and the source result handle second.
     */
    public static native void nativeConsumeResult(long nativeContext, long resultNativeContext);

    /**
     * Each option accessor below is a thin pass-through: the value is stored in or read from the
     * native recognizer at once, with no Java-side field.
     */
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
    public final int getFullDocumentImageDpi() {
        return fullDocumentImageDpiNativeGet(getNativeContext());
    }

    @Override
    public final void setFullDocumentImageDpi(int dpi) {
        // The dpi goes through DpiOptionsUtils.checkDpiRange before the native setter runs; the
        // getter above does no such check and returns whatever the native side holds.
        DpiOptionsUtils.checkDpiRange(dpi);
        fullDocumentImageDpiNativeSet(getNativeContext(),dpi);
    }

    @Override
    public final void setFullDocumentImageExtensionFactors(ImageExtensionFactors extensionFactors) {
        // The factors are flattened into a float array by serializeToArray; a null argument throws
        // NullPointerException before any native call.
        fullDocumentImageExtensionFactorsNativeSet(getNativeContext(), extensionFactors.serializeToArray());
    }

    @Override
    public final ImageExtensionFactors getFullDocumentImageExtensionFactors() {
        // Reverses the setter: the native float array is turned back into ImageExtensionFactors by
        // createFromArray.
        float[] extensionFactorsAsArray = fullDocumentImageExtensionFactorsNativeGet(getNativeContext());
        return ImageExtensionFactors.createFromArray(extensionFactorsAsArray);
    }

    public static native void returnFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean returnFullDocumentImageNativeGet(long nativeContext);
    public static native void encodeFullDocumentImageNativeSet(long nativeContext, boolean value);
    public static native boolean encodeFullDocumentImageNativeGet(long nativeContext);
    public static native void fullDocumentImageDpiNativeSet(long nativeContext, int dpi);
    public static native int fullDocumentImageDpiNativeGet(long nativeContext);
    public static native void detectGlareNativeSet(long nativeContext, boolean value);
    public static native boolean detectGlareNativeGet(long nativeContext);
    public static native void fullDocumentImageExtensionFactorsNativeSet(long nativeContext, float[] in_values);
    public static native float[] fullDocumentImageExtensionFactorsNativeGet(long nativeContext);

    /**
     * Called by CREATOR with a freshly allocated handle; the Result is built from the derived
     * result handle before the parcel is passed to the base constructor.
     */
    public BelgiumIdBackRecognizer(Parcel parcel, long nativeContext) {
        super(nativeContext, new Result(nativeGetNativeResultContext(nativeContext)), parcel);
    }

    /**
     * Parcelable creator for recognizers: a new native recognizer is allocated with
     * createNativeContext before the parcel-reading constructor runs, so that constructor always
     * receives a newly created handle.
     */
    public static final Parcelable.Creator<BelgiumIdBackRecognizer> CREATOR = new Parcelable.Creator<BelgiumIdBackRecognizer>() {

        @Override
        public final BelgiumIdBackRecognizer createFromParcel(Parcel parcel) {
            return new BelgiumIdBackRecognizer(parcel, createNativeContext());
        }

        @Override
        public final BelgiumIdBackRecognizer[] newArray(int i) {
            return new BelgiumIdBackRecognizer[i];
        }
    };

    static {
        // Runs once at class initialization, which comes before any constructor or static native
        // method here is used, so the native library is loaded before the first native call.
        LibraryLoader.ensureLoaded();
    }

    /**
     * Static hook used by CREATOR; it delegates to nativeConstruct.
     */
    public static long createNativeContext() {
        return BelgiumIdBackRecognizer.nativeConstruct();
    }
}
